/*
 * Builds, once when the class is loaded, a lookup from each listed class's JsonRootName name to
 * that class, so that a root key read from JSON can be turned into a class to instantiate. The
 * static block walks the fixed list and fills classesByName, and forName then only reads that map.
 * Listed classes without the annotation are left out of the lookup.
 */
package com.ralrolor.mobihelp.jsonmapping;

import com.ralrolor.mobihelp.service.action.ActionTypeA;
import com.ralrolor.mobihelp.service.action.ActionTypeB;
import com.ralrolor.mobihelp.service.action.ActionTypeC;
import com.ralrolor.mobihelp.service.action.AnalyticsAction;
import com.ralrolor.mobihelp.service.action.ArticleAction;
import com.ralrolor.mobihelp.service.action.AttachmentRemoveRequest;
import com.ralrolor.mobihelp.service.action.ClearCacheAction;
import com.ralrolor.mobihelp.service.action.ConnectionAction;
import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.ralrolor.mobihelp.service.action.ImageAction;
import com.ralrolor.mobihelp.service.action.PendingRequestAction;
import com.ralrolor.mobihelp.service.action.ProfileAction;
import com.ralrolor.mobihelp.service.action.RefreshAction;
import com.ralrolor.mobihelp.service.action.ServiceResult;
import com.ralrolor.mobihelp.service.action.SetEmailAction;
import com.ralrolor.mobihelp.service.action.SyncAction;
import com.ralrolor.mobihelp.service.action.TicketAction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClassRegistry {
  /**
   * If two listed classes carry the same root name, the one later in this list replaces the
   * earlier one in classesByName.
   */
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
            RefreshAction.class,
            ConversationMessage.class,
            PendingRequestAction.class,
            SetEmailAction.class,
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
      if (rootName != null) {
        classesByName.put(rootName, currentClazz);
      }
    }
  }

  public static Class forName(String rootName) throws ClassNotFoundException {
    // A null name is never a key, because null root names are skipped while filling the map, so it
    // also ends in the exception, which carries no message.
    if (classesByName.containsKey(rootName)) {
      return (Class) classesByName.get(rootName);
    }
    throw new ClassNotFoundException();
  }

  /**
   * Returns null when the class has no JsonRootName; reading it here works only because that
   * annotation is kept at runtime.
   */
  public static String getRootName(Class clazz) {
    JsonRootName rootAnnotation = ((JsonRootName) clazz
            .getAnnotation(JsonRootName.class));
    return (rootAnnotation == null) ? null : rootAnnotation.name();
  }
}
