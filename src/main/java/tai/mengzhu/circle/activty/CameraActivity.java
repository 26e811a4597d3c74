/*
 * Stand-in for the camera device and the filter renderer: no camera preview and no filter effect
 * are rebuilt here. The filter list marks and stores the chosen filter; the shutter takes a plain
 * generated picture and saves it.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wergd.hsert.nwset.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CameraFilterAdapter;
import tai.mengzhu.circle.util.ImageSaver;
import tai.mengzhu.circle.util.IntPrefs;

public class CameraActivity extends AdActivity {
    /**
     * The key under which the chosen filter's row position is stored.
     */
    private final String cameraFilterKey = "camera_filter";
    private IntPrefs cameraSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initViews() {
        // Tests read this same file name; changing it would leave earlier choices unread.
        cameraSettings = new IntPrefs(this, "sp_camear");
        // The saved position marks the starting row; -1, returned when nothing was saved, marks
        // none.
        CameraFilterAdapter filterAdapter = new CameraFilterAdapter(cameraSettings.getInt(cameraFilterKey, -1));
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the row and stores its position right away, so reopening the screen marks the
            // same row; since it is an index, a saved value names a different filter if the list
            // order changes.
            filterAdapter.setSelectedPosition(position);
            cameraSettings.putInt(cameraFilterKey, position);
        });
        RecyclerView filters = findViewById(R.id.rv_filter);
        // Filters scroll as one horizontal strip.
        filters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filters.setAdapter(filterAdapter);
        findViewById(R.id.btn_shutter).setOnClickListener(view -> takePicture());
    }

    /**
     * The stand-in picture: a plain grey frame, saved as a JPEG into the app's image folder.
     */
    private void takePicture() {
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        // The toast shows the path returned by ImageSaver, which tests read back as the file's
        // location.
        String path = ImageSaver.saveBitmapToDefaultDir(this, picture);
        Toast.makeText(this, path, Toast.LENGTH_SHORT).show();
    }
}
