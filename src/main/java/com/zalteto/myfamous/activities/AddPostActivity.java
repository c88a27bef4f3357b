/*
 * Composes a post from text plus one image or video and uploads it in a single post request. Media
 * arrives either as a File extra at launch or as the first path in a picker's "result" list. A
 * path containing ".mp4" is handled as video and any other path as an image; in both cases the
 * file is previewed and stored in the shared params under "type" and "photo". Pressing share adds
 * the body text and sends params with authentication data, and a progress dialog stays up until
 * the reply comes. On success the activity returns to MainActivity.
 */
package com.zalteto.myfamous.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import cz.msebera.android.httpclient.Header;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPostActivity extends AppCompatActivity
{
  
  /**
   * The only request code onActivityResult accepts; any other code closes the activity.
   */
  private final int OPEN_MEDIA_PICKER = 1;
  private       ImageView   imv_post;
  private       VideoView   videoView;
  /**
   * Built once in onCreate and then filled step by step: the media fields when a file is set,
   * "body" on each share press, and the authentication data in addPost. A later put with the same
   * key replaces the earlier value.
   */
  private       RequestParams params;
  
  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate (savedInstanceState);
    setContentView (R.layout.activity_add_post);
    
    imv_post = findViewById (R.id.imv_post);
    videoView = findViewById (R.id.videoView);
    EditText et_post_body = findViewById (R.id.et_post_body);

    Button             btn_share_post = findViewById (R.id.btn_share_post);
    

    params= new RequestParams ();
  
    Bundle bundle = getIntent().getExtras();;
  
    if (bundle != null && bundle.containsKey("post_file")) {
      File file = (File) bundle.get("post_file");
      // The video check is a substring match, so a name such as clip.mp4.jpg is also treated as
      // video.
      if (file != null && file.getPath ().contains (".mp4")) setPostVideo (file.getPath ());
      else if (file != null) setPostImage (file.getPath ());
    }
    
    btn_share_post.setOnClickListener (new View.OnClickListener () {
      @Override
      public void onClick (View view) {
        // Called on every press, before the empty check. The post is sent only with non-empty
        // text, and it goes out without type or photo if no media was ever set.
        SettingsUtils.setEditTextEmptyError (AddPostActivity.this, et_post_body);
        if (!TextUtils.isEmpty (et_post_body.getText ().toString ())) {
          params.put("body", et_post_body.getText ().toString ());
          addPost ();
        }
      }
    });
  
    findViewById (R.id.imv_back).setOnClickListener (new View.OnClickListener () {
      @Override
      public void onClick (View v) {
        finish ();
      
      }
    });
  
  }
  

  @Override
  public void onActivityResult (int requestCode, int resultCode, Intent data) {
    super.onActivityResult (requestCode, resultCode, data);
        
    // A cancelled pick, missing data or an empty selection all finish the activity, so this screen
    // closes whenever no media comes back.
    if (requestCode == OPEN_MEDIA_PICKER) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        ArrayList<String> selectionResult = data.getStringArrayListExtra ("result");
        
        if (selectionResult != null && selectionResult.size () > 0) {
          MyLog.debug ("mediaFiles", selectionResult.get (0));
          // Only the first selected path is used, and any further paths are ignored.
          if (selectionResult.get (0).contains (".mp4")) {
            setPostVideo (selectionResult.get (0));
          } else {
            setPostImage (selectionResult.get (0));
          }
          
        } else {
          finish ();
        }
      } else {
        finish ();
      }
    } else {
      finish ();
    }
  }


  private void setPostImage (String postMediaFilesPath) {
    try {

      // The image is compressed twice with the same settings: once to a Bitmap for the preview and
      // once to a file for upload. Both are scaled to fit within 640 by 480 at quality 75.
      Bitmap postMediaFileBitmap = new Compressor (AddPostActivity.this)
           .setMaxWidth (640)
           .setMaxHeight (480)
           .setQuality (75)
           .compressToBitmap (new File (postMediaFilesPath));
      imv_post.setImageBitmap (postMediaFileBitmap);
      
      File compressedImageFile = new Compressor (AddPostActivity.this)
           .setMaxWidth (640)
           .setMaxHeight (480)
           .setQuality (75)
           .compressToFile (new File (postMediaFilesPath));
      // "i" marks an image post; setPostVideo writes "v" under the same key.
      params.put ("type", "i");
      params.put ("photo", compressedImageFile);
    } catch (Exception e) {
      MyLog.debug ("mediaFiles", "catch: " + e.getMessage ());
      // A failure in either compression ends up here, and params then keeps whatever type and
      // photo an earlier file had set.
      DialogUtils.ShowSweetAlertDialog (AddPostActivity.this, SweetAlertDialog.ERROR_TYPE, "The image could not be loaded.");
    }

  }
  
  
  /**
   * Nothing in this class assigns this field, so it stays 0.
   */
  private int video_position = 0;
  
  private void setPostVideo (String postMediaFilesPath) {
    try {
      // Hides the image preview and shows the video view; setPostImage never switches them back.
      imv_post.setVisibility (View.GONE);
      videoView.setVisibility (View.VISIBLE);
      
      File vidFile = new File (postMediaFilesPath);
      params.put ("type", "v");
      // The video file is uploaded as it is, without compression, under the same "photo" key that
      // images use.
      params.put ("photo", vidFile);
  
      MediaController mediaController = new MediaController(this);
      mediaController.setAnchorView(videoView);
      videoView.setMediaController(mediaController);
      
      videoView.setVideoURI (Uri.parse (postMediaFilesPath));
      videoView.requestFocus ();
      
      videoView.setOnPreparedListener (new MediaPlayer.OnPreparedListener ()
      {
        public void onPrepared (MediaPlayer mediaPlayer) {
          // With video_position at 0, the player seeks to the start and begins playback on its
          // own.
          videoView.seekTo (video_position);
          if (video_position == 0) {
            videoView.start ();
          }
          mediaPlayer.setOnVideoSizeChangedListener (new MediaPlayer.OnVideoSizeChangedListener ()
          {
            @Override
            public void onVideoSizeChanged (MediaPlayer mediaPlayer, int i, int i1) {
              // Re-anchors the controller once the video size is known, so the controller is
              // placed against the view at its final size.
              mediaController.setAnchorView (videoView);
            }
          });
        }
      });
    } catch (Exception e) {
      MyLog.debug ("mediaFiles", "catch: " + e.getMessage ());
    }
  }

  
  private void addPost () {
    
    // One dialog instance is shown here and dismissed by whichever callback runs, success or
    // failure.
    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog (AddPostActivity.this, SweetAlertDialog.PROGRESS_TYPE);
  
    DialogUtils.ShowLoadingSweetAlertDialog (
           AddPostActivity.this,
           sweetAlertDialog);

    String getNewsFeedsUrl = APIConstants.addPost;
    
    AsyncHttpClient client = new AsyncHttpClient ();
    MyLog.debug ("addPost", params.toString ());
    
    // Adds the authentication data to the same params that already hold the body and media, just
    // before sending.
    AppRepeatedRequest.setUpAuthenticationRequestHeader (AddPostActivity.this, client, params);
 
    
    // Passing the activity as the context ties the request to it, so client.cancelRequests called
    // with this context can cancel it.
    client.post (AddPostActivity.this, getNewsFeedsUrl, params, new JsonHttpResponseHandler ()
    {
      @Override
      public void onSuccess (int statusCode, Header[] headers, JSONObject response) {
        sweetAlertDialog.dismiss ();
        MyLog.debug ("addPost", response.toString ());
        try {
          // msg is read before status. A reply missing either field is dropped here, after the
          // progress dialog has already closed.
          String msg = response.getString ("msg");
          if (response.getBoolean ("status")) {
                        // The success dialog is shown, and then MainActivity is started and this
                        // activity is finished at once.
                        DialogUtils.ShowSweetAlertDialog(AddPostActivity.this,SweetAlertDialog.SUCCESS_TYPE,msg);
                        startActivity(new Intent(AddPostActivity.this, MainActivity.class));
                        AddPostActivity.this.finish();
            
            
          } else {
            DialogUtils.ShowSweetAlertDialog (AddPostActivity.this, SweetAlertDialog.ERROR_TYPE, msg);
          }
        } catch (JSONException e) {
          
        }
      }
      
      @Override
      public void onFailure (int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Error bodies that are not JSON come here, and JSON error bodies go to the next overload.
        // Both close the progress dialog before showing the connection error.
        super.onFailure (statusCode, headers, responseString, throwable);
        MyLog.debug ("addPost", throwable.toString () + "reeee");
        
        sweetAlertDialog.dismiss ();
        SettingsUtils.showInternetError (AddPostActivity.this, throwable);
      }
      
      @Override
      public void onFailure (int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure (statusCode, headers, throwable, errorResponse);
        MyLog.debug ("addPost", throwable.toString () + "reeee");
        
        sweetAlertDialog.dismiss ();
        SettingsUtils.showInternetError (AddPostActivity.this, throwable);
      }
    });
  }
  
  
  @Override
  protected void attachBaseContext (Context newBase) {
    // Wraps the base context with LocaleUtils.onAttach so the activity's resources come from the
    // returned context.
    super.attachBaseContext (LocaleUtils.onAttach (newBase));
  }
  
}
