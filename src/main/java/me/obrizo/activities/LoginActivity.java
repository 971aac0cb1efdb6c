/*
 * Plays a looping background video and wires Facebook login to a button. It signs in at once when
 * a stored uid, a stored Facebook token and a current AccessToken all exist. Either path ends in
 * signIn, which renews the stored token and posts uid and fb_token as a form. The reply goes to
 * LoginActivitySignInCallback together with the target screen from nextIntent, and that callback
 * later calls openNextScreen on the UI thread.
 */
package me.obrizo.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.afollestad.bridge.Bridge;
import com.afollestad.bridge.Form;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import me.obrizo.R;
import me.obrizo.Utilities;
import me.obrizo.views.VideoView;

/**
 * Launcher: signs in through Facebook and then the club's server, and opens the home screen, or
 * the screen a notification's "type" and "id" extras name. A stored session signs in at start.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Facebook's result hub; onActivityResult must forward to it, or the registered login callback
     * never fires.
     */
    private CallbackManager callbackManager;
    private VideoView mVideoView;
    private Button mSignInBtn;

    static void loopVideo(MediaPlayer player) {
        player.setLooping(true);
    }

    /**
     * Finishing first keeps the login screen out of the back stack behind the next screen.
     */
    void openNextScreen(Intent intent) {
        finish();
        startActivity(intent);
    }

    /**
     * Home, unless started with "type" ("events", "posts", "projects" or "folders") and "id".
     */
    private Intent nextIntent() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        Intent start = getIntent();
        // Both extras must be present, and an unknown type falls back to home. The id is read as
        // an int, defaulting to 0, and passed on under the same key: type "posts" with id 7 opens
        // PostsActivity with id 7.
        if (start.hasExtra("type") && start.hasExtra("id")) {
            Class<?> screen = null;
            String type = start.getStringExtra("type");
            if ("events".equals(type)) screen = EventsActivity.class;
            else if ("posts".equals(type)) screen = PostsActivity.class;
            else if ("projects".equals(type)) screen = ProjectsActivity.class;
            else if ("folders".equals(type)) screen = FoldersActivity.class;
            if (screen != null) {
                intent = new Intent(getApplicationContext(), screen);
                intent.putExtra("id", start.getIntExtra("id", 0));
            }
        }
        return intent;
    }

    private void signIn(AccessToken accessToken) {
        // The form below reads PREFS.UID and PREFS.FB_TOKEN, so the renewal runs before it is
        // built.
        Utilities.PREFS.renewFBToken(this, accessToken);
        Form form = new Form()
                .add("uid", Utilities.PREFS.UID)
                .add("fb_token", Utilities.PREFS.FB_TOKEN);
        // throwIfNotSuccess delivers a non-success reply as an error in the callback. The target
        // intent is fixed now, from the extras present at this moment.
        Bridge.post("/api/v1/users/sign_in")
                .body(form)
                .throwIfNotSuccess()
                .request(new LoginActivitySignInCallback(this, nextIntent()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);

        mVideoView = (VideoView) findViewById(R.id.vv_background);
        mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.login_background));
        mVideoView.setOnPreparedListener(new LoginActivityPreparedListener());
        mVideoView.start();

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                signIn(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
            }
        });

        mSignInBtn = (Button) findViewById(R.id.btn_sign_in);
        mSignInBtn.setOnClickListener(v -> LoginManager.getInstance()
                .logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile")));

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // All three values must exist for a silent sign-in; otherwise the screen waits for the
        // button.
        if (!Utilities.PREFS.UID.isEmpty() && !Utilities.PREFS.FB_TOKEN.isEmpty() && accessToken != null) {
            signIn(accessToken);
        }
    }
}
