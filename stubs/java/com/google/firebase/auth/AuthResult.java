// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here), a sign-in
// service: plain, every sign-in succeeds on this device and the user is kept in memory.
package com.google.firebase.auth;

/** Outcome of a sign-in. */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
