/*
 * Lists the saved bookmarks from the favorite model and switches between a browse mode and a
 * multi-select delete mode. In browse mode, a tap opens the article in ArticlesWebviewActivity,
 * and a long press or the menu's delete item enters delete mode. Delete mode hides the action bar
 * and, through the host's OnChangeBookmarkMode, the bottom navigation, then shows a header. Taps
 * in delete mode toggle paths in mDeletePathList. The header's delete button opens
 * BookmarkDialogFragment with this fragment as its target, and onPositiveClick removes each
 * selected path, logs it and returns to browse mode. Each mode builds a BookmarkAdapter with its
 * own cell layout over a copy of the model's list.
 */
package jp.co.briratia.papaninaru.Controllers.Bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.co.briratia.papaninaru.Controllers.ArticlesWebviewActivity;
import jp.co.briratia.papaninaru.Entity.BookmarkEntity;
import jp.co.briratia.papaninaru.Enum.FAEventName;
import jp.co.briratia.papaninaru.Enum.PrefKeys;
import jp.co.briratia.papaninaru.Model.ModelLocator;
import jp.co.briratia.papaninaru.R;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class BookmarkFragment extends Fragment implements BookmarkDialogFragment.OnClickAlertListener {

    private static final String TAG = BookmarkFragment.class.getName();

    /**
     * This field and the two below are filled by ButterKnife.bind in onCreateView through
     * BookmarkFragment_ViewBinding.
     */
    @BindView(R.id.bookmark_empty_message)
    TextView mEmptyTextView;

    @BindView(R.id.bookmark_list_view)
    ListView mListView;

    @BindView(R.id.bookmark_delete_header)
    RelativeLayout mDeleteHeaderLayout;

    /**
     * The host activity, assigned in onAttach; it hides the bottom navigation when delete mode
     * starts and shows it again when delete mode ends.
     */
    private OnChangeBookmarkMode mListener;

    // 削除モード用に選択されたBookmarkList
    private List<String> mDeletePathList = new LinkedList<>();

    // 削除モード中かを判断するBool値
    private boolean mIsDeleteMode = false;

    // 表示中のBookmark件数
    private int mListViewSize = 0;

    // バックボタンの連打で終了確認用
    private boolean mIsAppEnd = false;

    // アプリのモード
    private String mAppMode;

    public interface OnChangeBookmarkMode {
        void showBottomNavigation();

        void hideBottomNavigation();
    }

    public static Fragment newInstance() {
        return new BookmarkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bookmark_fragment, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // Back in delete mode restores browse mode, the same steps as showNormalMode. Otherwise
        // the first back shows a toast and sets mIsAppEnd, and the second moves the task to the
        // background. onResume resets mIsAppEnd, so the two presses must fall within one resumed
        // session.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles one press once, rather than once for the
                // key-down and again for the key-up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (mIsDeleteMode) {
                        mListener.showBottomNavigation();
                        mDeleteHeaderLayout.setVisibility(View.GONE);
                        setupBookmarkList();
                        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                        mIsDeleteMode = false;
                        return true;
                    } else {
                        if (!mIsAppEnd) {
                            mIsAppEnd = true;
                            Toast.makeText(getContext(), R.string.app_end_message, Toast.LENGTH_LONG).show();
                            // Returning false leaves this first back event unconsumed.
                            return false;
                        }
                        // moveTaskToBack(true) sends the whole task to the background without
                        // finishing the activity.
                        getActivity().moveTaskToBack(true);
                        return true;
                    }
                } else {
                    return false;
                }
            }
        });
        /**
         * Fragmentがキーを受け取ることを許可するメソッドsetFocusableInTouchMode
         * Viewが入っているとフォーカスを奪い、Fragmentがキーを受け取らなくなる。
         * requestFocus()を呼ぶことでViewからフォーカスを奪って、透過的な状態にするらしい
         */
        view.setFocusableInTouchMode(true);
        // The root view needs focus for its key listener to receive the back key.
        view.requestFocus();
        SharedPreferences sp = getActivity().getSharedPreferences("jp.co.briratia.papaninaru", Context.MODE_PRIVATE);
        // Defaults to an empty string when no mode has been saved under PrefKeys.APP_MODE.
        mAppMode = sp.getString(PrefKeys.APP_MODE.getKey(), "");
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_bookmark, menu);
        MenuItem item = menu.findItem(R.id.bookmark_menu_delete);
        // The item is always shown; onOptionsItemSelected decides whether it does anything.
        item.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.bookmark_menu_delete:
                // mListViewSize comes from the last setupBookmarkList call, so with no bookmarks
                // the delete item does nothing. Every item is reported as handled.
                if (mListViewSize > 0) {
                    mIsDeleteMode = true;
                    showDeleteMode();
                }
                break;
        }
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same split as in BookmarkDialogFragment: the Context overload does the cast, so this one
        // stops early on newer levels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        try {
            mListener = (OnChangeBookmarkMode) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnChangeBookmarkMode");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement OnChangeBookmarkMode; otherwise attaching fails, with the
            // host's name in the message.
            mListener = (OnChangeBookmarkMode) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnChangeBookmarkMode");
        }
    }

    @Override
    public void onPositiveClick() {
        // Deleting first means showNormalMode rebuilds the list from the updated model, so the
        // removed rows disappear. The selection is cleared the next time showDeleteMode runs.
        deleteBookmarks(mDeletePathList);
        showNormalMode();
        Toast.makeText(getContext(), R.string.bookmark_delete_complete, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.bookmark_delete_button)
    void onClickDeleteIcon() {
        // With nothing selected, the user gets a hint toast instead of the dialog.
        if (mDeletePathList.size() > 0) {
            showConfirmDialog();
        } else {
            Toast.makeText(getContext(), R.string.bookmark_delete_no_check, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.bookmark_back_arrow)
    void onClickBackArrow() {
        showNormalMode();
    }

    private void showConfirmDialog() {
        // Passing this fragment as the target makes BookmarkDialogFragment call back into
        // onPositiveClick.
        BookmarkDialogFragment.newInstance(this).show(getFragmentManager(), TAG);
    }

    /**
     * Rebuilds the list with the delete-mode cell and a toggle-on-tap listener. The header and
     * hidden navigation are set up before the empty check, so they stay in place even when there
     * is nothing to list.
     */
    private void showDeleteMode() {
        mListener.hideBottomNavigation();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        mDeleteHeaderLayout.setVisibility(View.VISIBLE);

        RealmList<BookmarkEntity> entityList = ModelLocator.getInstance().getFavoriteModel().getActiveArticles();
        if (entityList.size() == 0) {
            mEmptyTextView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            return;
        } else {
            mEmptyTextView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
        // The RealmList is copied into a plain list that the adapter owns.
        List<BookmarkEntity> arrayList = new ArrayList();
        for (BookmarkEntity entity : entityList) {
            arrayList.add(entity);
        }
        BookmarkAdapter adapter = new BookmarkAdapter(getContext(), arrayList, R.layout.view_bookmark_delete_mode_cell);
        mListView.setAdapter(adapter);

        // フッターは一つだけ追加する
        if (mListView.getFooterViewsCount() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View footerView = inflater.inflate(R.layout.view_list_footer, null);
            mListView.addFooterView(footerView, "", false);
        }

        // Each entry into delete mode starts with no selection.
        mDeletePathList.clear();
        // Replaces the browse-mode click listener, so taps select rows instead of opening
        // articles.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // adapterView.getAdapter() returns the list's adapter including the footer, so the
                // position maps to the right entry.
                BookmarkEntity entity = (BookmarkEntity) adapterView.getAdapter().getItem(position);
                String path = entity.getPath();
                ImageView checkImageView = view.findViewById(R.id.bookmark_delete_check);
                // Example: tap A gives [A], tap B gives [A, B], and tap A again gives [B]. Then
                // tapping B empties the list and returns to browse mode.
                if (mDeletePathList.contains(path)) { // 選択済み
                    checkImageView.setImageResource(R.drawable.bookmark_blank);
                    // A path is added only when absent, so indexOf finds its single occurrence.
                    int index = mDeletePathList.indexOf(path);
                    mDeletePathList.remove(index);
                    if (mDeletePathList.size() == 0) {
                        showNormalMode();
                    }
                } else { // 初選択
                    checkImageView.setImageResource(R.drawable.bookmark_check);
                    mDeletePathList.add(path);
                }
            }
        });
    }

    /**
     * For each path, removes the bookmark from the favorite model and sends a BOOKMARK_REMOVE
     * event with the path and "from" set to "index". An empty list does nothing.
     */
    private void deleteBookmarks(List<String> deletePathList) {
        for (String path : deletePathList) {
            ModelLocator.getInstance().getFavoriteModel().remove(path);
            Map<String, String> params = new HashMap<>();
            params.put("path", path);
            params.put("from", "index");
            FAEventName.BOOKMARK_REMOVE.sendEvent(getActivity(), params);
        }
    }

    /**
     * Clears the flag, rebuilds the browse list with its tap-to-open listener, and brings back the
     * action bar, hidden header and bottom navigation.
     */
    private void showNormalMode() {
        mIsDeleteMode = false;
        setupBookmarkList();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        mDeleteHeaderLayout.setVisibility(View.GONE);
        mListener.showBottomNavigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up bookmark changes made while the fragment was in the
        // background. It also rearms the double-back exit.
        setupBookmarkList();
        mIsAppEnd = false;
    }

    private void setupBookmarkList() {
        RealmList<BookmarkEntity> entityList = ModelLocator.getInstance().getFavoriteModel().getActiveArticles();
        // Stored so the delete menu item knows whether there is anything to delete.
        mListViewSize = entityList.size();
        // With no bookmarks the method returns before setting an adapter or listeners, and only
        // the empty message is shown.
        if (mListViewSize == 0) {
            mEmptyTextView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            return;
        } else {
            mEmptyTextView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
        List<BookmarkEntity> arrayList = new ArrayList<>();
        // A copy, so the adapter's list does not change when the model does.
        arrayList.addAll(entityList);
        BookmarkAdapter adapter = new BookmarkAdapter(getContext(), arrayList, R.layout.view_bookmark_cell);
        mListView.setAdapter(adapter);

        // フッター追加。一つだけ追加する
        if (mListView.getFooterViewsCount() == 0) {
            LayoutInflater inflater = getLayoutInflater();
            View footerView = inflater.inflate(R.layout.view_list_footer, null);
            mListView.addFooterView(footerView, "", false);
        }

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                BookmarkEntity entity = (BookmarkEntity) adapterView.getAdapter().getItem(position);
                // The article URL is a fixed site base followed by the entry's path. The same URL
                // goes into two extras, and the bare path goes into a third.
                String url = "https://articles.example" + entity.getPath();
                Intent intent = new Intent(getActivity(), ArticlesWebviewActivity.class);
                intent.putExtra("jp.co.briratia.papaninaru.EXTRA_ARTICLE_WEBVIEW_URL", url);
                intent.putExtra("EXTRA_ARTICLE_WEBVIEW_HACK_URL", url);
                intent.putExtra("EXTRA_PATH", entity.getPath());
                startActivity(intent);
            }
        });

        // A long press enters delete mode; showDeleteMode then swaps in the selection click
        // listener.
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                mIsDeleteMode = true;
                showDeleteMode();
                return false;
            }
        });

    }

    /**
     * A list adapter over a fixed snapshot of bookmarks. The layout id picks the browse or
     * delete-mode cell, and delete-mode check marks are read from mDeletePathList.
     */
    private class BookmarkAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater mLayoutInflater;
        private List<BookmarkEntity> mList;
        private int mLayoutId;

        BookmarkAdapter(Context context, List<BookmarkEntity> list, int layoutId) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mList = list;
            mLayoutId = layoutId;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, because the entries carry no numeric key here.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A recycled row is reused. Title, image and check are set on every call, so it shows
            // the current entry.
            if (convertView == null) {
                view = mLayoutInflater.inflate(mLayoutId, parent, false);
            }
            BookmarkEntity entry = mList.get(position);
            TextView txtTitle = view.findViewById(R.id.bookmark_title);
            txtTitle.setText(entry.getTitle());
            ImageView bookmarkImageView = view.findViewById(R.id.bookmark_image);
            // A corner radius of 6 and a margin of 0 for the thumbnail.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(6, 0);
            // Picasso loads the image asynchronously; into() on a reused ImageView replaces any
            // earlier request for that view.
            Picasso.get().load(entry.getThumbnailUrl()).transform(roundedCornersTransformation).into(bookmarkImageView);
            // In delete mode a reused row takes this bookmark's check state, not the last one's.
            ImageView checkImageView = view.findViewById(R.id.bookmark_delete_check);
            // The null check lets the same adapter serve a cell layout that has no check view.
            if (checkImageView != null) {
                checkImageView.setImageResource(mDeletePathList.contains(entry.getPath()) ? R.drawable.bookmark_check : R.drawable.bookmark_blank);
            }
            return view;
        }

    }
}
