/*
 * pickData hands out the value and marks it handled; observers check eventHandled before picking.
 */
package a3nkles.tw1eak.pin5c.folder2

// An event that LiveData may deliver again (on a return to the screen): observers act on it only once.
class Event<out T>(private val data: T) {
    var eventHandled = false
        private set

    fun pickData(): T {
        eventHandled = true
        return data
    }
}
