package app.ble

import kotlinx.coroutines.channels.Channel

suspend fun writeChannel(self: FirestoreSender, code: Int, message: Any?) {
    try{
        // Each entry ends in a comma so concatenated output stays separable.
        self.channel.send("$code:${message},")
    }catch (e: Exception){
        // Replace the broken channel and retry through the sender
        self.channel = Channel()
        self.send(code,message)
    }
}
