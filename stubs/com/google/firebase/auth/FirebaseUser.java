// Stand-in for Firebase Auth's signed-in user: nothing reads a member of it.
package com.google.firebase.auth;

/**
 * Empty here; Firebase's FirebaseUser offers getUid and other account details.
 */
public final class FirebaseUser {
}
