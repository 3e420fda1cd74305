/*
 * Lists snapshot .jpg files or recorded .mp4 files from a folder under MCUApp.sRootPath, chosen by
 * a boolean fragment argument. A tap opens the file in another app through a FileProvider content
 * URI. A long press starts a multi-select action mode in which taps toggle selection, the title
 * shows the count, the share intent is rebuilt from the checked files, and delete removes the
 * checked files from disk and from the adapter. The nested MyFileAdapter lists the folder once
 * when built and loads thumbnails asynchronously, cancelling the load of a row that is being
 * reused.
 */
package com.melraro.android.mcu.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.ListFragment;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LocalFileFragment extends ListFragment {

    /**
     * Argument key whose boolean value, when true, selects recordings; false or absent selects
     * snapshots.
     */
    public static final String KEY_IS_RECORD = "key_last_selection";
    /**
     * Set when the action mode menu is created and reused on each selection change to refresh the
     * share intent.
     */
    ShareActionProvider mProvider = null;
    /**
     * Non-null exactly while the selection mode is active; both list listeners branch on it.
     */
    private ActionMode mActionMode;
    private boolean mShowMp4File;

    /**
     * True selects the SNAPSHOT folder with .jpg files, false the RECORD folder with .mp4 files;
     * it needs the fragment view to exist, as it reads the empty view from it.
     */
    private void initListAdapter(boolean last_selection) {

        MyFileAdapter fileAdapter = new MyFileAdapter(MCUApp.sRootPath + "/" + (last_selection ? "SNAPSHOT" : "RECORD"), last_selection ? ".jpg" : ".mp4");
        TextView empty = (TextView) getView().findViewById(android.R.id.empty);
        empty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.folder_empty, 0, 0);
        getListView().setEmptyView(empty);
        empty.setText(getString(last_selection ? R.string.no_snap_file : R.string.no_record_file));
        setListAdapter(fileAdapter);
    }

    protected void deleteSelectedItems() {

        SparseBooleanArray positions = getListView().getCheckedItemPositions();
        MyFileAdapter adapter = (MyFileAdapter) getListView().getAdapter();

        // Walks from the highest checked position down because removeAt shifts later files
        // forward: with positions 1 and 3 checked, removing 3 first leaves position 1 still
        // pointing at the right file.
        for (int i = positions.size() - 1; i > -1; --i) {
            // Unchecked positions can stay in the array with a false value, so each entry is
            // tested.
            if (positions.valueAt(i)) {
                int index = positions.keyAt(i);
                File file = (File) getListView().getItemAtPosition(index);
                // The row is removed from the adapter whether or not delete returns true.
                file.delete();
                adapter.removeAt(index);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();

        // Arguments must have been set, since a null bundle throws here.
        mShowMp4File = bundle.getBoolean(KEY_IS_RECORD);


        initListAdapter(!mShowMp4File);

        getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {

                // Already selecting: the long press is consumed and the tap handler does the
                // toggling instead.
                if (null != mActionMode)
                    return true;
                // Multiple-choice mode makes the ListView track checked rows; the pressed row is
                // checked by hand as the first selection.
                getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                getListView().setItemChecked(position, true);

                AppCompatActivity activity = (AppCompatActivity) getActivity();


                // The cast requires an AppCompatActivity host, which supplies the support action
                // mode.
                mActionMode = activity.startSupportActionMode(new ActionMode.Callback() {

                    @Override
                    public void onDestroyActionMode(ActionMode arg0) {
                        // Leaving the mode drops choice mode and checks, redraws rows to hide
                        // their markers, and nulls the field so the next long press can start a
                        // new mode.
                        getListView().setChoiceMode(ListView.CHOICE_MODE_NONE);
                        getListView().clearChoices();
                        ((MyFileAdapter)getListAdapter()).notifyDataSetChanged();

                        mActionMode = null;
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode arg0, Menu menu) {
                        ActionMode mode = arg0;
                        mode.getMenuInflater().inflate(R.menu.local_file_fragment_item_cab, menu);

                        // The share item's provider may be missing, which the null check below
                        // tolerates.
                        ShareActionProvider provider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_file_share));

                        mProvider = provider;

                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);

                        intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(mShowMp4File ? "mp4" : "jpg"));

                        // At creation only the long-pressed row is checked, so the intent starts
                        // with one URI.
                        SparseBooleanArray positions = getListView().getCheckedItemPositions();
                        ArrayList<Uri> uris = new ArrayList<>();

                        for (int i = positions.size() - 1; i > -1; --i) {
                            if (positions.valueAt(i)) {
                                int index = positions.keyAt(i);
                                File file = (File) getListView().getItemAtPosition(index);

                                // The authority must match the app's declared FileProvider, and
                                // getUriForFile throws IllegalArgumentException for a file outside
                                // the paths it exposes.
                                uris.add(FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file));
                            }
                        }

                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

                        if (null != mProvider) {
                            mProvider.setShareIntent(intent);
                        }

                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
                        // False: the menu needs no change after creation.
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode arg0, MenuItem arg1) {

                        // Only delete is handled here; sharing goes through the provider's own
                        // intent.
                        if(arg1.getItemId() == R.id.action_delete_items){

                            deleteSelectedItems();

                            // Finishing comes after the delete because onDestroyActionMode clears
                            // the checked positions that the delete reads.
                            arg0.finish();

                            return true;
                        }
                        return false;
                    }
                });

                // The title starts at 1 for the row checked by the long press.
                mActionMode.setTitle(String.valueOf(1));

                return true;
            }
        });

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multiple-choice mode the ListView flips the row's checked state before
                // calling this listener, so isItemChecked already gives the new state.
                if (null != mActionMode) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.item_divider);
                    if (getListView().isItemChecked(position)) {
                        imageView.setImageResource(R.drawable.sel_on);
                    } else {
                        imageView.setImageResource(android.R.color.transparent);
                    }

                    int count = getListView().getCheckedItemCount();
                    // Unchecking the last row ends the mode, and the destroy callback then resets
                    // the list.
                    if (count == 0) {
                        mActionMode.finish();

                        return;
                    }

                    mActionMode.setTitle(String.valueOf(getListView().getCheckedItemCount()));

                    ((MyFileAdapter) getListView().getAdapter()).notifyDataSetChanged();

                    // The share intent is rebuilt on each change so it lists exactly the rows now
                    // checked.
                    if (null != mProvider) {
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);

                        intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(mShowMp4File ? "mp4" : "jpg"));

                        SparseBooleanArray positions = getListView().getCheckedItemPositions();
                        ArrayList<Uri> uris = new ArrayList<>();

                        for (int i = positions.size() - 1; i > -1; --i) {
                            if (positions.valueAt(i)) {
                                int index = positions.keyAt(i);
                                File file = (File) getListView().getItemAtPosition(index);
                                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
                                uris.add(uri);
                            }
                        }

                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

                        mProvider.setShareIntent(intent);
                    }

                } else {
                    //handle click
                    File file = (File) parent.getItemAtPosition(position);
                    // Outside selection mode the file opens by extension; a path ending in neither
                    // .jpg nor .mp4 does nothing.
                    if (file.getPath().endsWith(".jpg")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);

                            // Lets the receiving app read the content URI, since it cannot open
                            // the private file path itself.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            Uri fileuri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
                            intent.setDataAndType(fileuri, "image/*");

                            startActivity(intent);

                        } catch (ActivityNotFoundException e) {
                            // When no app can view the file, the exception is printed and nothing
                            // opens.
                            e.printStackTrace();
                        }
                    } else if (file.getPath().endsWith(".mp4")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);

                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            Uri fileuri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
                            intent.setDataAndType(fileuri, "video/mp4");

                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment adds no options menu; the override below also clears the menu if it is ever
        // asked to build one.
        setHasOptionsMenu(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold an android.R.id.empty TextView, which initListAdapter sets as the
        // list's empty view.
        return inflater.inflate(R.layout.fragment_local_file, container, false);
    }

    /**
     * Inner class, so it uses the fragment's resources, activity and ListView and works only while
     * the fragment is attached.
     */
    public class MyFileAdapter extends BaseAdapter {

        File mRoot = null;

        /**
         * Two-digit year, month, day, then 24-hour hour and minute.
         */
        SimpleDateFormat sdformat = new SimpleDateFormat("yy-MM-dd HH:mm");

        /**
         * Taken once in the constructor; files created later appear only in a new adapter, and
         * removeAt edits this array.
         */
        File[] mSubFiles;
        int mImgHeight;

        public MyFileAdapter(String path, final String suffix) {
            super();

            mRoot = new File(path);

            // listFiles returns null when the folder is missing or unreadable, which getCount
            // turns into an empty list; the suffix test is case-sensitive.
            mSubFiles = mRoot.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(suffix);
                }
            });

            // Thumbnail height in pixels, passed to each thumbnail load.
            mImgHeight = getResources().getDimensionPixelSize(R.dimen.camera_item_image_thumb_height);

        }

        private void initViewByFile(File file, View view, boolean isNew) {

            // A reused row carries the thumbnail task of its previous file in its tag; that task
            // is cancelled before a new load starts.
            if (!isNew) {
                AsyncTask task = (AsyncTask) view.getTag();
                if (task != null) {
                    task.cancel(true);
                }
            }

            AsyncTask task = MCUApp.showThumbnail((ImageView) view.findViewById(R.id.item_file_image), file.getPath(), mImgHeight);
            // The tag keeps the new task so the next reuse of this row can cancel it.
            view.setTag(task);

            TextView name = (TextView) view.findViewById(R.id.item_file_name);
            TextView time = (TextView) view.findViewById(R.id.item_file_time);
            name.setText(file.getName());

            String sftime = sdformat.format(file.lastModified());
            time.setText(sftime);
        }

        @Override
        public int getCount() {
            return (null == mSubFiles) ? 0 : mSubFiles.length;
        }

        @Override
        public Object getItem(int position) {
            return mSubFiles[position];
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift after a delete.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            boolean isnew = false;
            if (null == convertView) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.local_file_item, parent, false);
                isnew = true;
            }
            initViewByFile((File) getItem(position), convertView, isnew);

            ImageView dview = (ImageView) convertView.findViewById(R.id.item_divider);
            // Rows are reused, so the selection marker is set from the ListView's checked state on
            // every bind.
            if (getListView().isItemChecked(position)) {
                dview.setImageResource(R.drawable.sel_on);
            } else {
                dview.setImageResource(android.R.color.transparent);
            }

            return convertView;
        }

        /**
         * Rebuilds the array without the file at index; an index outside the array throws
         * IndexOutOfBoundsException.
         */
        public void removeAt(int index) {
            List<File> files = new ArrayList<>();
            for (File file : mSubFiles) {
                files.add(file);
            }

            files.remove(index);

            mSubFiles = new File[files.size()];
            files.toArray(mSubFiles);
        }
    }
}
