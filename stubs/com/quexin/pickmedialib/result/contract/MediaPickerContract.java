/*
 * Replacement for the media picker library (not served by any registry here): asks the system's
 * picker for an image (or a video) and turns its answer into a PickerResult. A picked content URI
 * is copied into the app's cache, so the result is always a file path.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.PickerUtils;
import com.quexin.pickmedialib.model.PickerResult;
import com.quexin.pickmedialib.option.PickerOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaPickerContract extends ActivityResultContract<PickerOption, PickerResult> {
    private Context context;

    @Override
    public Intent createIntent(Context context, PickerOption option) {
        this.context = context.getApplicationContext();
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(option.isImageOnly() ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.getMax() > 1);
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return new PickerResult(false, null, 0);
        }
        Uri uri = intent.getData();
        ContentResolver resolver = context.getContentResolver();
        String mime = resolver.getType(uri);
        int type = mime != null && mime.startsWith("video") ? PickerResult.TYPE_VIDEO : PickerResult.TYPE_IMAGE;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new PickerResult(true, uri.getPath(), type);
        }
        File copy = new File(context.getCacheDir(), "pick_" + PickerUtils.getFileStamp());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new PickerResult(true, copy.getAbsolutePath(), type);
        } catch (IOException e) {
            return new PickerResult(false, null, 0);
        }
    }
}
