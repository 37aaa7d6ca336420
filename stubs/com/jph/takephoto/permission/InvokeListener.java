/* Stand-in for the TakePhoto library (com.jph.takephoto, not served here): asked before each call
 * on the TakePhoto proxy whether the permissions it needs are there. */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
