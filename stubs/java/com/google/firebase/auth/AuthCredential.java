// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here), a sign-in
// service: plain, every sign-in succeeds on this device and the user is kept in memory.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    /** The same credential always signs in the same user. */
    String userId() {
        return java.util.UUID.nameUUIDFromBytes((provider + ":" + idToken).getBytes()).toString().replace("-", "");
    }
}
