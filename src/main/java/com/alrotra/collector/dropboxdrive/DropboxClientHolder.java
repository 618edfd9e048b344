package com.alrotra.collector.dropboxdrive;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import d.c.a.l;

/**
 * A single client is shared across the process. It is built once from the first token.
 */
public class DropboxClientHolder {
    private static d.c.a.d0.a_2 client;

    /**
     * This throws until initClient has run at least once.
     */
    public static d.c.a.d0.a_2 getClient(){
        if(client != null){
            return client;
        }else{
            throw new IllegalStateException(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuu\u007f"));
        }
    }

    public static void initClient(String accessToken) {
        // The first token wins, and later calls ignore theirs.
        if (client != null) {
            return;
        }

        l.b_2 configBuilder = l.a(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuu~"));
        configBuilder.a(new d.c.a.y.b_2(d.c.a.y.b_2.a()));
        client = new d.c.a.d0.a_2(configBuilder.a(), accessToken);
    }
}
