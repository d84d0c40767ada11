// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here), a sign-in
// service: plain, every sign-in succeeds on this device and the user is kept in memory.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
