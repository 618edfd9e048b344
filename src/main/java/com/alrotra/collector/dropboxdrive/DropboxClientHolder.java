/*
 * Keeps one process-wide Dropbox API client in a static field, with requests sent through OkHttp.
 * initClient must run before getClient, which throws IllegalStateException while no client exists.
 */
package com.alrotra.collector.dropboxdrive;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import com.dropbox.core.DbxRequestConfig;

public class DropboxClientHolder {
    private static com.dropbox.core.v2.DbxClientV2 client;

    public static com.dropbox.core.v2.DbxClientV2 getClient(){
        if(client != null){
            return client;
        }else{
            throw new IllegalStateException(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuu\u007f"));
        }
    }

    public static void initClient(String accessToken) {
        // The first token used wins. Later calls return here and keep the existing client, even
        // when they pass a different token.
        if (client != null) {
            return;
        }

        DbxRequestConfig.Builder configBuilder = DbxRequestConfig.newBuilder(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuu~"));
        configBuilder.withHttpRequestor(new com.dropbox.core.http.OkHttp3Requestor(com.dropbox.core.http.OkHttp3Requestor.defaultOkHttpClient()));
        client = new com.dropbox.core.v2.DbxClientV2(configBuilder.build(), accessToken);
    }
}
