/*
 * Captures a laid-out View as a JPEG and hands a content URI for it to a SnapListener. getViewUri
 * draws the view onto a bitmap over its background or white. saveFileToLocal empties the app's
 * external IPAY folder and writes image.jpg there, and retrieveLocalFileUri wraps that file
 * through FileProvider. Every snapshot reuses the same file name, so a URI from an earlier
 * snapshot then points at the newest image. A failure while saving or building the URI is reported
 * as onSnapDone(null).
 */
package com.payment.equatepe.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ViewSnapUtil {
    private final SnapListener listener;
    private final String tempDirectoryName = "IPAY";
    public ViewSnapUtil(SnapListener listener) {
        this.listener = listener;

    }

    /**
     * Creates only the last folder level and returns its absolute path even when mkdir failed.
     */
    private String getTempFolder(Context context) {
        File tempFolder = new File(context.getExternalFilesDir(null) + File.separator + tempDirectoryName);
        if (!tempFolder.exists()) {
            System.out.println("creating directory: " + "temp");
            tempFolder.mkdir();
        }
        return tempFolder.getAbsolutePath();
    }

    /**
     * Returns the file, or null only when it has no parent folder; an IOException while writing is
     * rethrown after the stream is closed.
     */
    private File saveFileToLocal(final Bitmap finalBitmap, final Context context) throws IOException {
        File myDir = new File(context.getExternalFilesDir(null) + File.separator + tempDirectoryName);
        // Empties the folder first so only the new snapshot remains; any failure there, such as
        // listFiles returning null, is ignored.
        if (myDir.exists()) {
            try {
                File[] childList = myDir.listFiles();
                for (File child : childList) {
                    child.delete();
                }
            } catch (Exception ignore) {

            }
        }
        String imagePath;
        File imageFile = new File(getTempFolder(context), "image.jpg");
        imagePath = imageFile.getAbsolutePath();
        Print.P("path : " + imagePath);
        File file = null;
        if (imagePath != null && !imagePath.isEmpty()) {
            file = new File(imagePath);
        } else {
            file = File.createTempFile(Long.toString((new Date()).getTime()), "offer_img");
        }

        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return null;
        } else if (!parentFile.exists() && !parentFile.mkdirs()) {
            throw new IllegalStateException("Couldn't create directory: " + parentFile);
        }

        // If an old image.jpg exists and cannot be deleted, skipSave becomes true and the ternary
        // below still writes over it. If the file was deleted or absent, the write happens only
        // when createNewFile succeeds; otherwise the file is returned unwritten.
        boolean skipSave = file.exists();
        if (skipSave) {
            skipSave = !file.delete();
        }

        FileOutputStream fos = null;
        try {
            if (!skipSave ? file.createNewFile() : skipSave) {
                fos = new FileOutputStream(file);
                // Quality 90 of 100; JPEG stores no alpha, so the backdrop drawn earlier fills
                // transparent areas.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                fos.close();
            }
            throw e;
        }

        return file;
    }

    /**
     * The authority is the package name plus .files and must match a FileProvider the app
     * declares; a missing file yields a null URI.
     */
    private void retrieveLocalFileUri(final File newFile, final Context context) {
        Uri contentUri = null;
        if (newFile.exists()) {
            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", newFile);
        }
        listener.onSnapDone(contentUri);
    }

    /**
     * The view must already have a nonzero width and height. createBitmap rejects zero sizes
     * before the try is reached, so that exception goes to the caller and the listener is not
     * called.
     */
    public void getViewUri(final View anyView, final Context context) {
        anyView.setDrawingCacheEnabled(true);
        anyView.setDrawingCacheEnabled(false);

        int viewHeight = anyView.getHeight();
        int viewWidth = anyView.getWidth();

        Print.P("total height: " + viewHeight);
        Print.P("total width: " + viewWidth);

        Bitmap bitmap = getBitmapFromView(anyView, viewHeight, viewWidth);

        File file = null;
        try {
            file = saveFileToLocal(bitmap, context);
            retrieveLocalFileUri(file, context);
        } catch (Exception e) {
            // the caller is told, with no URI
            listener.onSnapDone(null);
        }
    }

    /**
     * Draws at the view's current size; when there is no background, white is used because JPEG
     * has no alpha channel for transparent areas.
     */
    private Bitmap getBitmapFromView(View view, int defaultHeight, int defaultWidth) {
        Bitmap returnedBitmap = Bitmap.createBitmap(defaultWidth, defaultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        // Drawn after the backdrop so the view's content lands on top.
        view.draw(canvas);
        return returnedBitmap;
    }

    public interface SnapListener {
        void onSnapDone(Uri uri);
    }
}
