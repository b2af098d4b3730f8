/*
 * Shows drawer entries in a RecyclerView, each row a title and icon taken from a DrawerItem, and
 * opens a screen when a row is tapped. The list passed in is held by reference and read on every
 * bind and count. A tap reads the row's title text back from the view and matches it against fixed
 * labels, so the DrawerItem titles decide where a row leads. The Logout label instead asks for
 * confirmation, ends the session, opens the login screen and finishes the hosting activity.
 */
package id.velnorex.velnorex.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.HistoryActivity;
import id.velnorex.velnorex.LoginActivity;
import id.velnorex.velnorex.MainActivity;
import id.velnorex.velnorex.Manage.ObjectManage;
import id.velnorex.velnorex.Manage.ShowNoteActivity;
import id.velnorex.velnorex.Manage.UserManage;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.SettingActivity;

import java.util.ArrayList;

public class AdapterDrawer extends RecyclerView.Adapter<AdapterDrawer.DrawerViewHolder> {

    @BindView(R.id.iconSetting) ImageView iconSetting;
    @BindView(R.id.titleSetting) TextView titleSetting;
    private Context context;
    private ArrayList<DrawerItem> results;

    /**
     * The context starts every activity launched from a row. For Logout it is also cast to
     * Activity to finish it, so on that path it must be an Activity or the cast throws.
     */
    public AdapterDrawer(Context context, ArrayList<DrawerItem> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached (false), since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_setting, parent, false);
        DrawerViewHolder viewHolder = new DrawerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        // Only sets the visible text and icon; click handling lives in the holder, which reads the
        // title back from the view.
        final DrawerItem result = results.get(position);
        holder.title.setText(result.getTitle());
        holder.icon.setImageResource(result.getIcon());
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Non-static inner class so onClick can reach the adapter's context.
     */
    class DrawerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.titleSetting) TextView title;
        @BindView(R.id.iconSetting) ImageView icon;

        public DrawerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, not just the title or icon.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatch goes by the displayed text, so a title matching none of these strings makes
            // a tap do nothing, as no branch runs.
            final String titleDrawer = title.getText().toString();
            if(titleDrawer.equals("Kelola User")) {
                context.startActivity(new Intent(context, UserManage.class));
            }else if(titleDrawer.equals("Riwayat")) {
                context.startActivity(new Intent(context, HistoryActivity.class));
            }else if(titleDrawer.equals("Catatan")) {
                context.startActivity(new Intent(context, ShowNoteActivity.class));
            }else if(titleDrawer.equals("Kelola Object")) {
                context.startActivity(new Intent(context, ObjectManage.class));
            }else if(titleDrawer.equals("Setting")) {
                context.startActivity(new Intent(context, SettingActivity.class));
            }else if(titleDrawer.equals("Peta")) {
                context.startActivity(new Intent(context, MainActivity.class));
            }else if(titleDrawer.equals("Logout")){
                final SessionManager session = new SessionManager(context);
                final AlertDialog.Builder alert = new AlertDialog.Builder(context);
                // Not cancelable, so the dialog closes only through Yes or No; No has a null
                // listener and just dismisses.
                alert.setMessage("Are you sure you want to Logout?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The session is cleared before the login screen starts, and the
                                // current activity is then finished so back does not return to it.
                                session.logout();
                                context.startActivity(new Intent(context, LoginActivity.class));
                                ((Activity)context).finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        }
    }
}
