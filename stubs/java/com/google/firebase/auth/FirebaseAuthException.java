// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here), a sign-in
// service: plain, every sign-in succeeds on this device and the user is kept in memory.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
    }
}
