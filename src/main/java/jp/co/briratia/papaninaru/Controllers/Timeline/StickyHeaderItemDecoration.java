/*
 * Pins the header of the topmost visible row on top of the list, drawn after the rows so it covers
 * them. onDrawOver asks the supplied StickyHeaderInterface which header owns the top row. It
 * inflates and binds a fresh header view for it, sizes that view with fixLayoutSize and draws it
 * onto the canvas. When the next real header row moves into the pinned header's area, the overlay
 * moves up by the overlap so the two never cover each other.
 */
package jp.co.briratia.papaninaru.Controllers.Timeline;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of the list over the rows while they scroll; the next
 * section's header pushes it up.
 */
public class StickyHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Callbacks the caller supplies: map a row to the position of its header (negative when it has
     * none), give the layout resource for a header and fill its view, and tell whether a position
     * is itself a header.
     */
    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface mListener;

    public StickyHeaderItemDecoration(StickyHeaderInterface listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Child 0 is the first attached view, the one nearest the top. With no children, or no
        // adapter position, there is nothing to pin.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        if (headerPosition < 0) {
            return;
        }
        // A new header view is inflated and bound on every draw pass. It is never attached to the
        // parent, so it has to be measured and laid out by hand before drawing.
        View header = LayoutInflater.from(parent.getContext()).inflate(mListener.getHeaderLayout(headerPosition), parent, false);
        mListener.bindHeaderData(header, headerPosition);
        fixLayoutSize(parent, header);

        // The next header that reaches the bottom of this one pushes it up.
        int offset = 0;
        // Example: with a header 100 px tall and the next header row's top at 60 px, offset is 60
        // - 100 = -40, so the pinned header is drawn 40 px higher. A row whose top is at or above
        // 0, or at or below 100 px, leaves offset at 0.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != topChildPosition && position != RecyclerView.NO_POSITION && mListener.isHeader(position)
                    && child.getTop() > 0 && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        // Save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    /**
     * Width is forced to the parent's width and height is left unspecified, so the header takes
     * its wrapped height, less the parent's padding. Laying it out at 0,0 gives it real bounds;
     * without that, getHeight would be 0 and draw would paint nothing.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
