// Stand-in: BGA's sortable nine-photo layout (cn.bingoogolapple, served only as a pre-AndroidX
// build): a three-column grid of the chosen photos, with a delete mark on each and a "+" cell while
// editable, drag to reorder while sortable; taps go to the Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads none of the library's bga_snpl_ layout attributes, so the column count, the maximum count
 * and the edit, sort and plus flags start at the fixed values set here, while the library's view
 * reads them from those attributes.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private final ArrayList<String> mData = new ArrayList<>();
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private Delegate mDelegate;
    private int mMaxItemCount = 9;
    private boolean mEditable = true;
    private boolean mSortable = true;
    private boolean mPlusEnable = true;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(mAdapter);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView rv, @NonNull ViewHolder holder) {
                boolean photo = holder.getBindingAdapterPosition() < mData.size();
                int drag = mEditable && mSortable && photo
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
                return makeMovementFlags(drag, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                int fromPos = from.getBindingAdapterPosition();
                int toPos = to.getBindingAdapterPosition();
                if (toPos >= mData.size()) {
                    return false;
                }
                Collections.swap(mData, fromPos, toPos);
                mAdapter.notifyItemMoved(fromPos, toPos);
                if (mDelegate != null) {
                    mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPos, toPos, mData);
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void setMaxItemCount(int count) {
        mMaxItemCount = count;
        mAdapter.notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        mAdapter.notifyDataSetChanged();
    }

    public void setSortable(boolean sortable) {
        mSortable = sortable;
    }

    public void setPlusEnable(boolean plusEnable) {
        mPlusEnable = plusEnable;
        mAdapter.notifyDataSetChanged();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            mData.addAll(photos);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        mData.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    private boolean showPlus() {
        return mEditable && mPlusEnable && mData.size() < mMaxItemCount;
    }

    /** A cell as high as it is wide. */
    private static class SquareCell extends FrameLayout {
        SquareCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return mData.size() + (showPlus() ? 1 : 0);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareCell cell = new SquareCell(context);
            int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new ViewHolder(cell) { };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            // Draws the add cell as a "+" over a plain grey border and the delete mark as text,
            // where the library shows drawables that its attributes can replace.
            if (position >= mData.size()) {
                GradientDrawable border = new GradientDrawable();
                border.setStroke(2, Color.LTGRAY);
                image.setImageDrawable(border);
                mark.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mark.setText("+");
                mark.setTextSize(32);
                mark.setTextColor(Color.GRAY);
                mark.setBackgroundColor(Color.TRANSPARENT);
                mark.setVisibility(VISIBLE);
                mark.setOnClickListener(null);
                mark.setClickable(false);
                cell.setOnClickListener(v -> {
                    if (mDelegate != null) {
                        mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getBindingAdapterPosition(), mData);
                    }
                });
                return;
            }
            final String path = mData.get(position);
            // Loads the file through Glide directly, where the library goes through its BGAImage
            // loader.
            Glide.with(image).load(new File(path)).centerCrop().into(image);
            mark.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            mark.setText("×");
            mark.setTextSize(16);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0x99000000);
            mark.setVisibility(mEditable ? VISIBLE : GONE);
            mark.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getBindingAdapterPosition(), path, mData);
                }
            });
            cell.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getBindingAdapterPosition(), path, mData);
                }
            });
        }
    }
}
