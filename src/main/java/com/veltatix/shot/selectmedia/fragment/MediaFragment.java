package com.veltatix.shot.selectmedia.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.selectmedia.adapter.AgendaSimpleSectionAdapter;
import com.veltatix.shot.selectmedia.bean.MediaData;
import com.veltatix.shot.selectmedia.interfaces.OnTotalNumChangeForActivity;
import com.veltatix.shot.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Grid of the device's pictures and/or videos, grouped by day, from which the user picks items.
 * Arguments: "media_type" (MediaData.TYPE_VIDEO = videos only, MediaData.TYPE_IMAGE = pictures
 * only, anything else = both), "limitMediaCount" (below 1 = no limit) and "isThreeCount" (true
 * caps the pick at 3). Every selection change is reported to the hosting activity when it
 * implements OnTotalNumChangeForActivity.
 */
public class MediaFragment extends Fragment {
    /**
     * Also the span a date header takes, so headers fill a whole row.
     */
    private static final int COLUMNS = 4;

    private RecyclerView mRecyclerView;
    private TextView mEmptyView;
    private AgendaSimpleSectionAdapter mAdapter;
    private int mediaType;
    private int limitMediaCount;
    private boolean isThreeCount;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave 0 and false, which means both media types and no limit.
            mediaType = args.getInt("media_type");
            limitMediaCount = args.getInt("limitMediaCount");
            isThreeCount = args.getBoolean("isThreeCount");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        mRecyclerView = view.findViewById(R.id.media_recycler);
        mEmptyView = view.findViewById(R.id.media_empty);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new AgendaSimpleSectionAdapter(getActivity());
        mAdapter.setMaxCount(getMaxCount());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), COLUMNS);
        manager.setSpanSizeLookup(mAdapter.getSpanSizeLookup(COLUMNS));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Selections and reloads both call notifyDataSetChanged, so this fires on every
                // change.
                mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        mAdapter.setOnSelectChangeListener(new AgendaSimpleSectionAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(List<MediaData> selectList) {
                // Checked on each call; once the fragment is detached getActivity() is null and
                // nothing is reported.
                if (getActivity() instanceof OnTotalNumChangeForActivity) {
                    ((OnTotalNumChangeForActivity) getActivity())
                            .onTotalNumChangeForActivity(selectList, Integer.valueOf(selectList.size()));
                }
            }

            @Override
            public void onSelectLimit(int maxCount) {
                ToastUtil.showToast(getActivity(), "最多只能选择" + maxCount + "个");
            }
        });
        loadMedia();
    }

    public AgendaSimpleSectionAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * isThreeCount caps the pick at 3; a positive limitMediaCount caps it too, and the smaller
     * cap wins. -1 means no limit.
     */
    private int getMaxCount() {
        // For example, a limit of 5 with isThreeCount gives 3. A limit of 2 with isThreeCount
        // gives 2. A limit of 0 with isThreeCount gives 3. A limit of 0 without it gives -1.
        int max = limitMediaCount > 0 ? limitMediaCount : -1;
        if (isThreeCount && (max < 0 || max > 3)) {
            max = 3;
        }
        return max;
    }

    /**
     * Reads the media store on a worker thread and fills the grid on the main thread.
     */
    private void loadMedia() {
        // Must run while the fragment is attached. Only the application context is passed to the
        // worker thread.
        final Context context = getActivity().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MediaData> list = new ArrayList<>();
                if (mediaType != MediaData.TYPE_IMAGE) {
                    list.addAll(query(context, true));
                }
                if (mediaType != MediaData.TYPE_VIDEO) {
                    list.addAll(query(context, false));
                }
                // The two queries are each sorted on their own, so the merged list is sorted
                // again, newest first, as the adapter's day headers require. The sort is stable,
                // so on equal dates videos stay before pictures.
                Collections.sort(list, new Comparator<MediaData>() {
                    @Override
                    public int compare(MediaData a, MediaData b) {
                        return Long.compare(b.getDate(), a.getDate());
                    }
                });
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the fragment lost its view or activity while loading, the result is
                        // dropped.
                        if (mAdapter == null || getActivity() == null) {
                            return;
                        }
                        // The data observer shows or hides the empty text.
                        mAdapter.setMediaList(list);
                    }
                });
            }
        }).start();
    }

    private static List<MediaData> query(Context context, boolean video) {
        List<MediaData> result = new ArrayList<>();
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The reads below rely on this column order: 0 id, 1 path, 3 date added, 4 duration. The
        // display name is not read.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED, "duration"}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED};
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // A null cursor yields an empty list.
            cursor = resolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows without a file path are skipped.
                if (path == null) {
                    continue;
                }
                MediaData data = new MediaData();
                data.setId(cursor.getInt(0));
                data.setPath(path);
                // DATE_ADDED is in seconds.
                data.setDate(cursor.getLong(3) * 1000L);
                data.setType(video ? MediaData.TYPE_VIDEO : MediaData.TYPE_IMAGE);
                if (video) {
                    // The duration column is in milliseconds, as MediaData expects.
                    data.setDuration(cursor.getLong(4));
                }
                result.add(data);
            }
        } finally {
            // The cursor is closed even when reading throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
