package com.google.firebase.auth;

import java.util.UUID;

/**
 * Stand-in for a Firebase player: its uid, and the linked provider, null while anonymous.
 */
public class FirebaseUser {
    public final String uid = UUID.randomUUID().toString();
    public String provider;
}
