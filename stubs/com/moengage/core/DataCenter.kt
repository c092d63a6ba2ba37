// Stand-in for the MoEngage SDK (not served by Maven Central): only the members this app calls.
package com.moengage.core

/** The MoEngage data center an app id belongs to. */
enum class DataCenter {
    DATA_CENTER_3
}
