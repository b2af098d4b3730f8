/*
 * Fetches a user's objects from a Retrofit service and shows them grouped in an animated
 * expandable list. onCreate sets the layout and calls populateData, which reads the user id and
 * token from SessionManager and sends an asynchronous request with the device id. On a "true"
 * result the callback matches each returned child item to its group by group name, fills items,
 * and only then creates ExampleAdapter and attaches it to listView. A tap on a group animates it
 * open or shut; a tap on a child shows the object's name in a toast. Any other result shows the
 * server's message.
 */
package id.velnorex.velnorex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import id.velnorex.velnorex.Adapter.AnimatedExpandableListView;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Response.DataExpandItem;
import id.velnorex.velnorex.Response.DataGroupItem;
import id.velnorex.velnorex.Response.ResponseObjectExpand;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpandableListMain extends Activity {

    /**
     * Both stay null until the first successful response; nothing outside the callback may use
     * them before then.
     */
    private ExampleAdapter adapter;
    private AnimatedExpandableListView listView;
    /**
     * The adapter keeps this same list through setData; each successful response appends groups
     * and never clears it.
     */
    List<GroupItem> items = new ArrayList<GroupItem>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand);
        populateData();
    }

    /**
     * Returns as soon as the request is queued; all list setup happens later in the callback.
     */
    private void populateData() {

        SessionManager sessionManager = new SessionManager(this);
        String iduser = sessionManager.getFinalIdUser();

        APIServices apiServices = InitLibrary.getInstance(this);
        String token = sessionManager.getToken();
        // The service takes the device id, the token and the user id in this order.
        Call<ResponseObjectExpand> call = apiServices.request_get_object_expand(HeroHelper.getDeviceId(this), token, iduser);
        // Retrofit delivers these callbacks on the Android main thread, so the views and toasts
        // can be touched directly. A failure is printed and told to the user.
        call.enqueue(new Callback<ResponseObjectExpand>() {
            @Override
            public void onResponse(Call<ResponseObjectExpand> call, Response<ResponseObjectExpand> response) {
                // A response outside the 2xx range skips both branches below, so the screen stays
                // empty with no message.
                if (response.isSuccessful()){
                    String reslt = response.body().getResult();
                    String msgh = response.body().getMsg();


                    // The result is compared as text; any value other than "true" shows msgh
                    // instead.
                    if (reslt.equals("true")){
                        List<DataGroupItem> gItem = response.body().getDataGroup();
                        List<DataExpandItem> eItem = response.body().getDataExpand();
                        String tLoop;
                        // Each group scans the whole child list, so children keep their response
                        // order. Example: groups A, B and children x in A, y in B, z in A give A =
                        // [x, z] and B = [y]. A child whose group name matches no group is
                        // dropped, and a group with no match still appears with no children.
                        for (int k = 0; k < gItem.size(); k++) {
                            String title = gItem.get(k).getGroupName();
                            GroupItem itm = new GroupItem();
                            itm.title = title;
                            for (int l= 0; l<eItem.size();l++){
                                tLoop = eItem.get(l).getGroupName();
                                // If a child's group name is null, equals throws; the catch prints
                                // it and moves on, so that child is skipped and the rest still
                                // load.
                                try {
                                    if (tLoop.equals(title)) {
                                        ChildItem chl = new ChildItem();
                                        chl.title = eItem.get(l).getName();
                                        chl.hint = eItem.get(l).getDtTrackerU();
                                        itm.items.add(chl);
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }//end of loop

                            items.add(itm);


                        }//end of loop


                        // The adapter is built only after items is complete, so the list shows
                        // every group from its first layout.
                        adapter = new ExampleAdapter(ExpandableListMain.this);
                        adapter.setData(items);

                        // The list view is looked up here rather than in onCreate, so listView is
                        // null until a successful response.
                        listView = findViewById(R.id.listView);
                        listView.setAdapter(adapter);

                        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                            @Override
                            public boolean onGroupClick(ExpandableListView parent, final View view, int groupPosition, long id) {

                                // Returning true consumes the tap so the default expand does not
                                // also run; the list's animated expand and collapse take its
                                // place.
                                if (listView.isGroupExpanded(groupPosition)) {
                                    listView.collapseGroupWithAnimation(groupPosition);
                                } else {
                                    listView.expandGroupWithAnimation(groupPosition);
                                }
                                return true;
                            }
                        });

                        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v,
                                                        int groupPosition, int childPosition, long id) {

                                // The name is read back from the row's txtObject view, which
                                // getRealChildView filled with ChildItem.title.
                                TextView title = v.findViewById(R.id.txtObject);
                                String tx = title.getText().toString();

                                Toast.makeText(ExpandableListMain.this, tx, Toast.LENGTH_SHORT).show();

                                return true;
                            }
                        });



                    }

                else

                    {
                        Toast.makeText(ExpandableListMain.this, msgh, Toast.LENGTH_SHORT).show();
                    }
            }
        }

            @Override
            public void onFailure(Call<ResponseObjectExpand> call, Throwable t) {
            t.printStackTrace();
            Toast.makeText(ExpandableListMain.this, "An error occured", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Holds one group's title and its children in response order.
     */
    private static class GroupItem {

        String title;
        List<ChildItem> items = new ArrayList<ChildItem>();
    }

    private static class ChildItem {
        String title;
        String hint;
    }

    /**
     * The holders cache a row's TextViews in the view's tag, so a recycled row skips findViewById.
     */
    private static class ChildHolder {
        TextView title;
        TextView hint;
    }

    private static class GroupHolder {
        TextView title;
    }


    /**
     * Reads from the list given to setData, which must run before the list asks for counts or
     * views. Child counts and views come through getRealChildrenCount and getRealChildView, the
     * methods the base adapter declares.
     */
    private class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
        private LayoutInflater inflater;

        private List<GroupItem> items;

        public ExampleAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void setData(List<GroupItem> items) {
            this.items = items;
        }

        @Override
        public ChildItem getChild(int groupPosition, int childPosition) {
            return items.get(groupPosition).items.get(childPosition);
        }

        /**
         * Ids are the positions themselves, so a child id is unique only within its group.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            ChildItem item = getChild(groupPosition, childPosition);
            // A new row is inflated with attachToRoot false because the list adds it itself; a
            // recycled row brings its holder back from the tag.
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.list_item_expand, parent, false);
                holder.title = convertView.findViewById(R.id.txtObject);
                holder.hint = convertView.findViewById(R.id.txtDtTracker);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }

            holder.title.setText(item.title);
            holder.hint.setText(item.hint);

            return convertView;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            // Gives zero for a group whose name matched no child, and the list then shows it with
            // nothing to expand.
            return items.get(groupPosition).items.size();
        }

        @Override
        public GroupItem getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            GroupItem item = getGroup(groupPosition);
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.group_item_expand, parent, false);
                holder.title = convertView.findViewById(R.id.textTitle);

                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            holder.title.setText(item.title);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }


    }


}
