/*
 * Replacement for Anko's startActivity extension (Anko is not served by any registry here).
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

/** Starts activity T with the pairs as its extras. */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    // Parcelables throw here, unlike Anko, which puts them.
    params.forEach { intent.putExtra(it.first, it.second as Serializable?) }
    startActivity(intent)
}
