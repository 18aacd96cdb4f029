/*
 * Mutable holder for one language entry; every property is nullable.
 */
package com.pridezo.makeFrame.model

class LanguageData (
    var id: Int? = 0,
    var name: String? = null,
    var icon: Int? = null,
    var languageCode: String? = null,
    var isChecked: Boolean? = false
)
