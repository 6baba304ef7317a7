package flc.ast.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the system camera into a new picture of the gallery. Type 7 returns the
 * photo's path as "shotPath"; type 8 hands the photo to TextIdentificationActivity.
 */
public class ShotActivity extends Activity {

    /**
     * Must be set before launch: 7 for a cover, 8 for text recognition.
     */
    public static int shotType;

    private static final int REQUEST_CAPTURE = 1;
    private Uri mShotUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated while the camera is open: the capture is already under way.
        if (savedInstanceState != null) {
            mShotUri = savedInstanceState.getParcelable("shotUri");
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "shot_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        mShotUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mShotUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("shotUri", mShotUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(mShotUri, null, null);
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(mShotUri)) {
            if (shotType == 8) {
                TextIdentificationActivity.textIdentificationBitmap = BitmapFactory.decodeStream(in);
                startActivity(new Intent(this, TextIdentificationActivity.class));
            } else {
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shot_" + System.currentTimeMillis() + ".jpg");
                FileIOUtils.writeFileFromIS(file, in);
                setResult(RESULT_OK, new Intent().putExtra("shotPath", file.getPath()));
            }
        } catch (IOException e) {
            // The camera left no readable picture: nothing is handed on.
        }
        finish();
    }
}
