// Stands in for the registrar of com.google.firebase:firebase-messaging: the served one builds its
// component in a private lambda over Firebase's own component types, not the app's own copies,
// and Firebase does not run here, so its component cannot be built.
package com.google.firebase.messaging;

import unnamed.ComponentLookup;
import unnamed.QualifiedKey;

/**
 * Builds the Firebase Messaging component; here it refuses, since Firebase does not run.
 */
public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object createComponent(QualifiedKey transportFactory, ComponentLookup lookup) {
        throw new UnsupportedOperationException("Firebase Messaging is not available");
    }
}
