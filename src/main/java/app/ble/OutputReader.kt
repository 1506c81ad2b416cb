package app.ble

suspend fun readOutput(self: FirestoreSender) {
    try{
        val channel = self.channel
        // Closing first lets the loop end once buffered entries are drained.
        channel.close()
        var s = ""
        for (status in channel)
        {
            s += status
        }
        self.fireStoreUtils.logEvent(s)
    } catch (e: Exception){
        self.interrupt()
    }
}
