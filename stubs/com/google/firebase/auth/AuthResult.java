// Stand-in for Firebase Auth (not served on Maven Central): the result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
