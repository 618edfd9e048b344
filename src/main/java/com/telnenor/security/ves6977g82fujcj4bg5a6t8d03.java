package com.telnenor.security;

/** Second name of the string hiding: hands on to {@link StringDecoder#decode(String)}. */
public class ves6977g82fujcj4bg5a6t8d03 {

    public static String anbjjlvprpmbm5bohlipq1jek3(String value) {
        return StringDecoder.decode(value);
    }
}
