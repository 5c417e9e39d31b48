// Stand-in for the Meiqia SDK's init callback (com.meiqia, not served by any registry).
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
