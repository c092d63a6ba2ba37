/*
 * A LiveData that holds Event wrappers; when several observers share one Event, only the first to
 * consume it gets the payload.
 */
package app.liveevent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData: MutableLiveData<Event>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in Event>) {
        super.observe(owner, observer)
    }

    fun postEvent(data: Any?){
        // setValue notifies observers at once and must run on the main thread, unlike postValue.
        super.setValue(Event(data))
    }
}
