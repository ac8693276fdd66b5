/*
 * Lists the files in the Apps.appFolderPath folder in a one-column RecyclerView and opens the
 * player screen for the one tapped. onCreate reads the folder once, filling a name list and a path
 * list in the same order. It shows an empty note instead of the list when the folder is missing,
 * unreadable or empty. A tap stores the chosen path in the static AppConstants.selectedVideoPath,
 * which HelloUvideoDownloadVideoPlayActivity reads in its onCreate. onResume asks the adapter to
 * refresh.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.Apps;
import com.tellera.helloshortvideostatusindian.ConnectionChecker;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.adapter.VideoAdapter;
import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.ItemClickListener;

import java.io.File;
import java.util.ArrayList;

public class HelloUvideoDownloadVideoActivity extends AppCompatActivity {

   private VideoAdapter adapter;
    private RecyclerView videoList;
    /**
     * nameList and pathList are filled in parallel, index for index, and stay null when the folder
     * yields no files.
     */
    ArrayList<String> nameList;
    ArrayList<String> pathList;
    private File[] files;
    private String[] filePaths;
    private String[] fileNames;
    private TextView emptyNote;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hello_uvideoactivity_download_video);
        // Banner ads follow the static adNetwork value: "fb" fills three containers, "admob" only
        // btm10, and offline they are hidden.
        if (SplashLaunchActivity.adNetwork.equals("fb"))
        {
            if (ConnectionChecker.isConnected(this))
            {
                SplashLaunchActivity.loadFacebookBanner(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));
            }
            else
            {
                RelativeLayout btn = findViewById(R.id.btm10);
                RelativeLayout ads = findViewById(R.id.ads2);
                btn.setVisibility(View.GONE);
                ads.setVisibility(View.GONE);
            }
        }
        else if (SplashLaunchActivity.adNetwork.equals("admob"))
        {
            if (ConnectionChecker.isConnected(this))
            {
                SplashLaunchActivity.loadAdmobBanner(this, findViewById(R.id.btm10));
            }
            else
            {
                RelativeLayout btn = findViewById(R.id.btm10);
                btn.setVisibility(View.GONE);
            }
        }
        // getSupportActionBar needs a theme with an action bar. The up arrow enabled here is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("My Videos");
        this.emptyNote = findViewById(R.id.vid_note_Tv);
        this.videoList = findViewById(R.id.video_list);
        // A GridLayoutManager with span count 1 and vertical orientation lays rows out like a
        // plain vertical list.
        videoList.setLayoutManager(new GridLayoutManager(this,1, GridLayoutManager.VERTICAL,false));
        File folder = new File(Apps.appFolderPath);
        // isDirectory is false when the path does not exist or names a plain file, and both cases
        // show the empty note.
        if (folder.isDirectory()) {
            videoList.setVisibility(View.VISIBLE);
            emptyNote.setVisibility(View.GONE);
            // listFiles returns null on an I/O error and returns entries in no guaranteed order.
            // It includes subfolders, and nothing here filters by file type.
            files = folder.listFiles();

            if (files != null && files.length != 0) {
                videoList.setVisibility(View.VISIBLE);
                emptyNote.setVisibility(View.GONE);
                filePaths = new String[files.length];
                fileNames = new String[files.length];
                nameList = new ArrayList<>();
                pathList = new ArrayList<>();
                // Example: a folder with a.mp4 and b.mp4 gives nameList ["a.mp4", "b.mp4"] and
                // pathList with the two matching absolute paths at the same indexes.
                for (int i = 0; i < files.length; i++) {
                    filePaths[i] = files[i].getAbsolutePath();
                    fileNames[i] = files[i].getName();
                    nameList.add(files[i].getName());
                    pathList.add(files[i].getAbsolutePath());
                }
            } else {
                emptyNote.setVisibility(View.VISIBLE);
                videoList.setVisibility(View.GONE);
            }
        } else {
            emptyNote.setVisibility(View.VISIBLE);
            videoList.setVisibility(View.GONE);
        }


        adapter = new VideoAdapter(HelloUvideoDownloadVideoActivity.this,nameList,pathList, new ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // position indexes pathList directly, so the adapter's rows must keep the order of
                // nameList and pathList. The path is handed over through a static field rather
                // than an intent extra.
                AppConstants.selectedVideoPath = pathList.get(position);
                startActivity(new Intent(HelloUvideoDownloadVideoActivity.this, HelloUvideoDownloadVideoPlayActivity.class));
            }
        });
        videoList.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up arrow, which acts as back here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so refresh is called the first time the screen
        // is shown as well.
        adapter.refresh();
    }
}
