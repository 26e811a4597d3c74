/*
 * Writes a Bitmap to a file and then asks the media scanner to index it. The convenience methods
 * fill in JPEG at quality 100, a generated IMG_<stamp>.jpg name and, by default, App's image
 * directory.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.quexin.pickmedialib.PickerUtils;
import com.quexin.pickmedialib.utils.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;

import tai.mengzhu.circle.App;

/**
 * 保存图片
 */
public class ImageSaver {
    private static final String TAG = "d";

    /**
     * 创建图像文件名字
     */
    public static String createImageName() {
        // The timestamp comes from PickerUtils.getFileStamp(), and the name always ends in ".jpg".
        return "IMG_" + PickerUtils.getFileStamp() + ".jpg";
    }


    /**
     * Joins the arguments with no separator; null or no arguments log an empty message.
     */
    private static void log(String... args) {
        StringBuilder sb = new StringBuilder();
        if (args != null && args.length > 0) {
            for (String i : args) {
                sb.append(i);
            }
        }
        Log.d(TAG, sb.toString());
    }

    /**
     * 保存图片到指定目录
     *
     * @param context    上下文
     * @param bmp        图片bitmap
     * @param presets    图片保存格式
     * @param dir        保存的目录
     * @param imageName  图片名
     * @param percentage 存储质量百分比
     * @return 图片的绝对路径，保存失败时为 null
     */
    public static String saveBitmap(Context context, Bitmap bmp, Bitmap.CompressFormat presets, String dir, String imageName,
                                     int percentage) {
        // A file with the same name in dir is overwritten, because FileOutputStream truncates it.
        File file = new File(dir, imageName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            // percentage is the compress quality, from 0 to 100.
            bmp.compress(presets, percentage, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing directory, makes the method return null, and the
            // media scan is skipped.
            return null;
        }
        String path = file.getAbsolutePath();

        // Runs only after a successful write, so the saved image can show up in the gallery.
        MediaUtils.refreshMediaFile(context, path);

        log("saveBitmap(): ", path);
        return path;
    }

    public static String saveBitmapToDefaultDir(Context context, Bitmap bmp) {
        // The directory comes from App.getImageDir(); the context argument is used only for the
        // media refresh.
        return saveBitmapToDir(context, bmp, App.getContext().getImageDir());
    }

    public static String saveBitmapToDir(Context context, Bitmap bmp, String dir) {
        // Always JPEG at quality 100 with a freshly generated name.
        return saveBitmap(context, bmp, Bitmap.CompressFormat.JPEG, dir, createImageName(), 100);
    }
}
