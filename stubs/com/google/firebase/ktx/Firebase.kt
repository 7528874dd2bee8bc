// Stand-in for the Firebase Kotlin extensions (firebase-common-ktx) Firebase object, which no registry serves here.
package com.google.firebase.ktx

object Firebase
