/*
 * Declares an item that exposes a context, a date, a Glide request manager and a second title.
 */
package adapter;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import java.util.Date;

public interface ItemInfo {

    Context getContext();

    Date getDate();

    RequestManager getRequestManager();

    String getTitle2();

}
