/*
 * Keeps one list of notes that the RecyclerView's adapter reads directly, so a load refills that
 * list in place and then notifies the adapter. onCreate reads the object key from the intent,
 * wires the send button and starts the first load. Sending posts the typed text together with the
 * session's user id. When the server accepts the note, the text field is cleared and loadNotes
 * runs again, so the new note shows in the list. Both requests carry the device id and the session
 * token.
 */
package id.velnorex.velnorex.Manage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.DataNotesObjectItem;
import id.velnorex.velnorex.Response.ResponseObjectNote;
import id.velnorex.velnorex.Response.ResponseRegister;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the notes of the object keyed by the "imei_o" intent extra and sends a new one.
 */
public class ShowNoteActivity extends AppCompatActivity {

    RecyclerView recyclerNote;
    EditText editNote;
    Button buttonSend;

    SessionManager session;
    String imei;
    /**
     * This same list instance is handed to AdapterNote, so it must be changed in place with clear
     * and addAll. If it were reassigned, the adapter would keep showing the old list.
     */
    List<DataNotesObjectItem> notes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_note);

        recyclerNote = findViewById(R.id.recyclerNote);
        editNote = findViewById(R.id.editNote);
        buttonSend = findViewById(R.id.buttonSendNote);

        session = new SessionManager(this);
        // Stays null if the extra is missing; it is passed as is to both the list and send
        // requests.
        imei = getIntent().getStringExtra("imei_o");

        recyclerNote.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before any reply arrives, so the list starts empty until loadNotes
        // fills it.
        recyclerNote.setAdapter(new AdapterNote(this, notes));

        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note = editNote.getText().toString();
                // Only an empty string is refused; text made of spaces is still sent.
                if (note.isEmpty()) {
                    Toast.makeText(ShowNoteActivity.this, "Harap isi data", Toast.LENGTH_SHORT).show();
                } else {
                    sendNote(note);
                }
            }
        });

        loadNotes();
    }

    /**
     * Fetches the notes for imei and replaces the whole list with the reply.
     */
    private void loadNotes() {
        APIServices api = InitLibrary.getInstance(this);
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);

        api.request_get_object_note(deviceid, api_key, imei).enqueue(new Callback<ResponseObjectNote>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObjectNote> call, @NonNull Response<ResponseObjectNote> response) {
                // A reply with a failing HTTP status leaves the list and the screen untouched and
                // shows nothing.
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();

                    // The list is cleared before the result is checked, so a reply that is not
                    // "true" empties the list as well as showing msg.
                    notes.clear();
                    // The constant is compared first, so a null result takes the else branch
                    // instead of throwing.
                    if ("true".equals(result)) {
                        notes.addAll(response.body().getDataNotes());
                    } else {
                        Toast.makeText(ShowNoteActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                    // The whole list may have changed, so the adapter is told that all its data
                    // changed rather than given single positions.
                    recyclerNote.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObjectNote> call, @NonNull Throwable error) {
                error.printStackTrace();
                Toast.makeText(ShowNoteActivity.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void sendNote(String note) {
        APIServices api = InitLibrary.getInstance(this);
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);
        String id_user = session.getFinalIdUser();

        api.request_send_note(deviceid, api_key, id_user, imei, note).enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(@NonNull Call<ResponseRegister> call, @NonNull Response<ResponseRegister> response) {
                if (response.isSuccessful()) {
                    // The server's message is shown for any successful HTTP reply, whether or not
                    // the note was accepted.
                    Toast.makeText(ShowNoteActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    // Only on "true" is the field cleared and the list reloaded; otherwise the
                    // typed text stays so it can be sent again.
                    if ("true".equals(response.body().getResult())) {
                        editNote.setText("");
                        loadNotes();
                    }
                } else {
                    Toast.makeText(ShowNoteActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseRegister> call, @NonNull Throwable error) {
                error.printStackTrace();
                Toast.makeText(ShowNoteActivity.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Keeps a reference to the list it is given and reads it on every bind, so changes to the
     * activity's list show after a notify.
     */
    static class AdapterNote extends RecyclerView.Adapter<AdapterNote.ViewHolder> {
        private final Context context;
        private final List<DataNotesObjectItem> results;

        AdapterNote(Context context, List<DataNotesObjectItem> results) {
            this.context = context;
            this.results = results;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with false gives the row its layout params from the RecyclerView
            // without attaching it; the RecyclerView attaches it itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.list_note, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position comes from the RecyclerView and lies within 0 to getItemCount() - 1 of the
            // same list.
            DataNotesObjectItem item = results.get(position);
            holder.txtNote.setText(item.getNote());
            holder.txtNoteFrom.setText(item.getUserFrom());
            holder.txtNoteDate.setText(item.getCreatedAt());
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        /**
         * Holds the three text views of one row, looked up once, so a bind only sets text.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtNote, txtNoteFrom, txtNoteDate;

            ViewHolder(View itemView) {
                super(itemView);
                txtNote = itemView.findViewById(R.id.txtNote);
                txtNoteFrom = itemView.findViewById(R.id.txtNoteFrom);
                txtNoteDate = itemView.findViewById(R.id.txtNoteDate);
            }
        }
    }
}
