/*
 * Expands and collapses groups with a 300 ms fade. The view and its adapter share the adapter's
 * set of animating group positions. expandGroupWithAnimation adds a group before expanding, so
 * getChildView fades in each child it builds for that group, and a delayed task removes the group
 * afterwards. collapseGroupWithAnimation fades out the group's on-screen children and collapses
 * the group only after the same delay. setAdapter must be given an AnimatedExpandableListAdapter
 * before either animated call.
 */
package id.velnorex.velnorex.Adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * An ExpandableListView whose groups can open and close with an animation. Its adapter must be an
 * AnimatedExpandableListAdapter, which serves the real children through getRealChildView and
 * getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * In milliseconds. It is used for each fade and for both delays, so the fades and the delayed
     * steps stay in step.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * The same adapter the superclass holds, kept with its subclass type so its animating set can
     * be reached. It is null until setAdapter runs.
     */
    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // The superclass gets the adapter before the type check, so a wrong adapter is already set
        // on the list when the ClassCastException is thrown.
        super.setAdapter(adapter);
        if (!(adapter instanceof AnimatedExpandableListAdapter)) {
            throw new ClassCastException(adapter + " must extend AnimatedExpandableListAdapter");
        }
        this.adapter = (AnimatedExpandableListAdapter) adapter;
    }

    /** Expands the group; its children fade in as they are shown. */
    public boolean expandGroupWithAnimation(final int groupPos) {
        // Added before expandGroup so the child views built during the expand find the group in
        // the set. The int is boxed to an Integer, so add and the later remove match by value.
        adapter.animating.add(groupPos);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the window ends, child views built for this group, for example while
                // scrolling, appear without a fade.
                adapter.animating.remove(groupPos);
            }
        }, ANIMATION_DURATION);
        return expandGroup(groupPos);
    }

    /** Collapses the group after its shown children have faded out. */
    public boolean collapseGroupWithAnimation(final int groupPos) {
        // Stops a pending expand fade. Rows rebuilt while the group fades out are then not faded
        // back in.
        adapter.animating.remove(groupPos);
        // getChildCount counts only the rows on screen. Row i is at flat position
        // getFirstVisiblePosition() + i, which is turned into a packed group/child position. For
        // example, with first visible 4 and i 2, flat position 6 is checked.
        for (int i = 0; i < getChildCount(); i++) {
            long pos = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(pos) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(pos) == groupPos) {
                AlphaAnimation fade = new AlphaAnimation(1f, 0f);
                fade.setDuration(ANIMATION_DURATION);
                getChildAt(i).startAnimation(fade);
            }
        }
        // The collapse waits for the fade to finish. The method returns true at once, whatever
        // collapseGroup later does.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseGroup(groupPos);
            }
        }, ANIMATION_DURATION);
        return true;
    }

    /**
     * Adapter for AnimatedExpandableListView: subclasses give the real children, the list adds the
     * animation to them.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Group positions whose child views fade in when built. The outer view writes this set and
         * getChildView reads it.
         */
        private final Set<Integer> animating = new HashSet<>();

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        /**
         * final so a subclass cannot skip the fade. Subclasses supply their rows through
         * getRealChildView instead.
         */
        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            if (animating.contains(groupPosition)) {
                AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(ANIMATION_DURATION);
                view.startAnimation(fade);
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
