package unnamed;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.world.photo.frame.holiphotoeditor2018.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Creation tab: a grid of the PNG pictures in the folder SaveImageTask writes to, read again each
 * time the tab resumes.
 */
public final class AlbumFragment extends Fragment {
    private RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Two tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ArrayList<String> paths = new ArrayList<>();
        // The folder is the app name under external storage, so renaming that string moves the
        // album.
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles();
        // A missing folder gives null: the grid stays empty.
        if (files != null) {
            for (File file : files) {
                // Only names ending in lowercase .png count; ".PNG" and other files are skipped.
                if (file.getName().endsWith(".png")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        // The names are timestamps, so this puts the pictures in the order they were saved.
        Collections.sort(paths);
        // A new adapter on each resume picks up pictures saved or deleted in the meantime.
        recyclerView.setAdapter(new AlbumAdapter(getActivity(), paths, this));
    }
}
