/*
 * Downloads an APK from the URL given in the launching intent into the app's private cache and
 * shows a percentage while it runs. When the download finishes, it hands the file to the system
 * installer through a FileProvider content URI. On API 23 and above, the two storage permissions
 * are requested first, with a rationale dialog whenever the platform asks for one, and only a full
 * grant starts the download. startDownload prepares the directory and file and starts
 * DownloadTask, which shares apkFile, fileSize and downloadedBytes with the activity. cleanUp
 * cancels the task and deletes the file; it runs on back press and on destroy.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadApkActivity extends BaseActivity {
    /**
     * apkFile is assigned in startDownload before the task starts. The background copy writes into
     * it, and the install intent reads it.
     */
    public File apkFile, downloadDir;
    public String downloadDirPath, apkUrl;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * cleanUp rebuilds the path from the cache directory and this name, so both places must use
     * the same name.
     */
    public final String apkFileName = "ukpsc517.apk";
    public long downloadedBytes = 0;
    /**
     * The server's content length, or -1 when the length is unknown; in that case no progress is
     * published.
     */
    public int fileSize;
    public AsyncTask downloadTask;
    public static final String[] PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The parameter is the URL, progress values are percentage strings, and the result is the
     * saved file's path, or null on any failure.
     */
    public final class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        public final String doInBackground(String... strings) {
            String s = strings[0];
            try {
                URL url = new URL(s);
                URLConnection connection = url.openConnection();
                connection.connect();
                fileSize = connection.getContentLength();
                // The bytes come from url.openStream(), a stream separate from the connection that
                // was used only to read the length.
                InputStream inputStream = new BufferedInputStream(url.openStream());
                OutputStream outputStream = new FileOutputStream(apkFile);
                byte[] bArr = new byte[1024];
                // Reset so that a repeated download counts from zero.
                downloadedBytes = 0;
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    // The percentage uses long arithmetic so downloadedBytes * 100 cannot
                    // overflow; for example, 512000 of 2048000 bytes gives 51200000 / 2048000 =
                    // 25. The fileSize > 0 guard avoids dividing by zero or by -1.
                    downloadedBytes += (long) read;
                    if (fileSize > 0)
                        publishProgress(new String[]{"" + ((int) ((downloadedBytes * 100) / ((long) fileSize)))});
                    outputStream.write(bArr, 0, read);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                return apkFile.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final void onPostExecute(String result) {
            // A null result means doInBackground failed, so no install is attempted.
            if (result == null) {
                progressText.setText(R.string.something_went_wrong);
                return;
            }
            progressText.setText(R.string.download_completed);
            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            // The file sits in the private cache, so the installer gets a content URI with
            // authority packageName + ".provider" instead of a file path.
            intent.setData(FileProvider.getUriForFile(DownloadApkActivity.this, getPackageName() + ".provider", apkFile));
            intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
            // The read-permission flag lets the installer open that content URI.
            intent.setFlags(268435456 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressText.setText(getString(R.string.downloading));
        }

        @Override
        public final void onProgressUpdate(String... strings) {
            // Parses back the string that doInBackground published.
            progressBar.setProgress(Integer.parseInt(strings[0]));
            progressText.setText(getString(R.string.downloading)+Integer.parseInt(strings[0]) + "%");
        }
    }


    public final void startDownload() {
        this.downloadDirPath = getCacheDir() + "/download/";
        this.downloadDir = new File(this.downloadDirPath);
        if (!this.downloadDir.exists()) {
            this.downloadDir.mkdirs();
        }
        this.apkFile = new File(this.downloadDir, this.apkFileName);
        // A leftover file is removed first; cleanUp also cancels any earlier task.
        if (this.apkFile.exists()) {
            cleanUp();
        }
        try {
            // If createNewFile throws, the task is never started and the screen keeps its initial
            // text.
            this.apkFile.createNewFile();
            this.downloadTask = new DownloadTask().execute(new String[]{this.apkUrl});
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        cleanUp();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_download_apk);
        // getExtras() must not be null. A missing "url" falls back to an empty string, which fails
        // in new URL and shows the error text.
        apkUrl = getIntent().getExtras().getString("url", "");
        this.progressBar = findViewById(R.id.pb);
        this.progressText = findViewById(R.id.tvProgress);
        // Below API 23 there is no runtime request, so the download starts at once.
        if (Build.VERSION.SDK_INT < 23) {
            startDownload();
        } else {
            // Explain first if the rationale should be shown for any of the permissions
            boolean showRationale = false;
            for (String permission : PERMISSIONS) {
                // Once one permission needs a rationale, the || short-circuits and the rest are
                // not queried.
                showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
            if (showRationale) {
                SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(this);
                simpleDialogHelper.showMessageDialog(null, "Permissions are required for storage.", getString(R.string.ok), false, new PermissionRationaleListener(this));
            } else {
                // Request code 17 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, PERMISSIONS, 17);
            }
        }
    }

    @Override
    public final void onDestroy() {
        cleanUp();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 17) {
            // Every entry must be granted; an empty array, as from a cancelled request, counts as
            // denied. The loop clears the flag before each check, so a denial leaves it false when
            // it breaks.
            boolean verifyPermissions=grantResults.length >= 1;
            if (verifyPermissions) {
                for (int i : grantResults) {
                    verifyPermissions = false;
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                    verifyPermissions = true;
                }
            }

            if (verifyPermissions) {
                startDownload();
                return;
            }

            DoubleButtonDialogHelper dialogHelper = new DoubleButtonDialogHelper(this);
            // The primary button closes the activity; the secondary one opens this app's system
            // settings page.
            dialogHelper.showDoubleButtonDialog(null, "Permissions denied. Please grant permission for storage in the Setting.", getString(R.string.yes), getString(R.string.no),false, new DoubleButtonDialogHelper.DialogActionListener() {
                @Override
                public final void onPrimaryClick() {
                    finish();
                }
                @Override
                public final void onSecondaryClick() {
                    // Open this app's details page in the system settings
                    Context context = DownloadApkActivity.this;
                    if (context != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        intent.addFlags(268435456);
                        intent.addFlags(1073741824);
                        intent.addFlags(8388608);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * It is safe to call before any download, because a null task is skipped and a missing file is
     * ignored; cancel(true) also interrupts a running copy.
     */
    public final void cleanUp() {
        AsyncTask asyncTask = this.downloadTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        // The path is rebuilt from the cache directory instead of reading apkFile, so it works
        // even when startDownload never ran.
        File externalStorageDirectory = new File(getCacheDir() + "/download/" + this.apkFileName);
        if (externalStorageDirectory.exists()) {
            externalStorageDirectory.delete();
        }
    }
}
