// Stands in for the registrar of com.google.firebase:firebase-messaging, which is not served here
// and does not run: Firebase Messaging is not used, so its component cannot be built.
package com.google.firebase.messaging;

import unnamed.ComponentLookup;
import unnamed.QualifiedKey;

/**
 * Builds the Firebase Messaging component; here it refuses, since Firebase does not run.
 */
public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(QualifiedKey transportFactory, ComponentLookup lookup) {
        throw new UnsupportedOperationException("Firebase Messaging is not available");
    }
}
