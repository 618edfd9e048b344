/*
 * Activates the Security framework. It points StringDecoder at a private cache.txt file, the
 * native activation URL and the framework name, then builds a registration payload from the
 * TelnenorSecurity identifiers. It stores that payload in StringDecoder and only then calls
 * StringDecoder.activate, so every setter must run first.
 */
package com.telnenor.activation;

import android.content.Context;

import com.telnenor.data.UserData;
import com.telnenor.model.UserRegisterModel;
import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.StringDecoder;

import java.io.File;

public class SecurityActivator {

    public static void activate(Context context) {
        final String filePath = context.getFilesDir() + File.separator + "cache.txt";
        final String framework_name = "Security";
        StringDecoder.setCacheFilePath(filePath);
        StringDecoder.setActivationUrl(ActivationAPI.getActivationUrl());
        StringDecoder.setFrameworkName(framework_name);
        UserRegisterModel.framework_name = framework_name;
        // The SDK version is fixed here instead of being passed in as in ActivationAPI.
        UserData.setSdkVersion("1.3.0");
        UserData.setMessageId("");
        UserRegisterModel userRegister = new UserRegisterModel(context,TelnenorSecurity.getApplicationGUID(), TelnenorSecurity.getFrameworkKey(),TelnenorSecurity.getDeveloperEmailID());
        final String data = userRegister.constructPayload();
        StringDecoder.setPayload(data);
        StringDecoder.activate(context);

    }
}
