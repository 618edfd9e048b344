package com.ralrolor.mobihelp.jsonmapping;

import com.ralrolor.mobihelp.service.model.ActionTypeA;
import com.ralrolor.mobihelp.service.model.ActionTypeB;
import com.ralrolor.mobihelp.service.model.ActionTypeC;
import com.ralrolor.mobihelp.service.model.ActionTypeD;
import com.ralrolor.mobihelp.service.model.ActionTypeE;
import com.ralrolor.mobihelp.service.model.ActionTypeF;
import com.ralrolor.mobihelp.service.model.ActionTypeG;
import com.ralrolor.mobihelp.service.model.ActionTypeH;
import com.ralrolor.mobihelp.service.model.AnalyticsAction;
import com.ralrolor.mobihelp.service.model.ArticleAction;
import com.ralrolor.mobihelp.service.model.AttachmentRemoveRequest;
import com.ralrolor.mobihelp.service.model.ClearCacheAction;
import com.ralrolor.mobihelp.service.model.ConnectionAction;
import com.ralrolor.mobihelp.service.model.ConversationMessage;
import com.ralrolor.mobihelp.service.model.ImageAction;
import com.ralrolor.mobihelp.service.model.ProfileAction;
import com.ralrolor.mobihelp.service.model.ServiceResult;
import com.ralrolor.mobihelp.service.model.SyncAction;
import com.ralrolor.mobihelp.service.model.TicketAction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Maps JSON root names to the only model classes that readObject can instantiate. A root name not
 * listed here makes forName throw ClassNotFoundException.
 */
public class ClassRegistry {
  private static final CopyOnWriteArrayList registeredClasses = new CopyOnWriteArrayList(
          Arrays.asList(
            ServiceResult.class,
            ConnectionAction.class,
            ArticleAction.class,
            TicketAction.class,
            SyncAction.class,
            ActionTypeB.class,
            AttachmentRemoveRequest.class,
            ActionTypeC.class,
            ActionTypeF.class,
            ConversationMessage.class,
            ActionTypeG.class,
            ActionTypeD.class,
            ActionTypeE.class,
            ActionTypeH.class,
            ActionTypeA.class,
            AnalyticsAction.class,
            ClearCacheAction.class,
            ProfileAction.class,
            ImageAction.class));

  public static final Map classesByName = new HashMap();

  static {
    Iterator clazz = registeredClasses.iterator();
    while (clazz.hasNext()) {
      Class currentClazz = (Class) clazz.next();
      String rootName = getRootName(currentClazz);
      // Classes without JsonRootName are skipped. If two classes share a root name, the later one
      // in the list replaces the earlier one.
      if (rootName != null) {
        classesByName.put(rootName, currentClazz);
      }
    }
  }

  /**
   * The lookup is by annotation root name, not by Java class name.
   */
  public static Class forName(String rootName) throws ClassNotFoundException {
    if (classesByName.containsKey(rootName)) {
      return (Class) classesByName.get(rootName);
    }
    throw new ClassNotFoundException();
  }

  public static String getRootName(Class clazz) {
    JsonRootName rootAnnotation = ((JsonRootName) clazz
            .getAnnotation(JsonRootName.class));
    // Returns null for a class without JsonRootName.
    return (rootAnnotation == null) ? null : rootAnnotation.name();
  }
}
