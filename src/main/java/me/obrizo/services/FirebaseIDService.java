/*
 * Receives Firebase instance ID token refreshes, fetches the current token and passes it to
 * Utilities.UpdateFirebaseTokenToServer so the server holds this device's latest token.
 */
package me.obrizo.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import me.obrizo.Utilities;

public class FirebaseIDService extends FirebaseInstanceIdService {
    private static final String TAG = "FirebaseIDService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        Utilities.UpdateFirebaseTokenToServer(token);
    }
}
