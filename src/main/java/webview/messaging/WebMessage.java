/*
 * Holds a message's data string and its ports as passed in, with a getter for the data only.
 */
package webview.messaging;

public class WebMessage {
    private String mData;
    private WebMessagePort[] mPorts;

    public WebMessage(String data, WebMessagePort[] ports){
        mData = data;
        mPorts = ports;
    }

    public String getData(){
        return mData;
    }
}
