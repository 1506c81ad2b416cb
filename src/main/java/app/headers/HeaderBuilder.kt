/*
 * Keeps headers in one flat list where each name is followed directly by its value, so a pair is
 * two entries. add appends a name and its trimmed value, removeAll drops every pair whose name
 * matches, and build copies the list into a String array for Headers.
 */
package app.headers

import app.strings.sameName
import app.strings.trimmed
import org.json.JSONArray

class HeaderBuilder {
    
    @JvmField
    val pairs: ArrayList<Any?>
    
    constructor() {
        pairs = ArrayList(20)
    }

    // only kind 3 presizes the list
    constructor(kind: Int) {
        pairs = if (kind == 3) ArrayList(20) else ArrayList()
    }

    constructor(headers: JSONArray?) {
      pairs = ArrayList()
      if (headers != null) run {
        var i = 0
        while (i < headers.length()) {
          val obj = headers.optJSONObject(i)
          if (obj != null){ pairs.add (HeaderEntry(obj)) }
          i++
        }
      }
    }
    
    fun removeAll(header: String) {
        var i = 0
        while (i < pairs.size) {
            val currentHeader = pairs[i] as String
            if (header.sameName(currentHeader)) {
                pairs.removeAt(i)
                pairs.removeAt(i)
                // Steps back two so that the following += 2 checks index i again, which now holds
                // the pair that came after the removed one.
                i -= 2
            }
            i += 2
        }
    }

    fun add (name: String, value: String) {
        pairs.add(name)
        pairs.add(value.trimmed().toString())
    }

    fun build(): Headers {
        val array = (pairs as List<String>).toTypedArray()
        return Headers(array)
    }
}
