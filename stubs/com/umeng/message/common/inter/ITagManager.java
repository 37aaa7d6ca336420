/* Stand-in for the Umeng push SDK's ITagManager (not served here): holds the Result handed to tag
 * callbacks. */
package com.umeng.message.common.inter;

public interface ITagManager {

    /** Outcome of a tag operation: status "ok" or "fail", and the tags now set. */
    class Result {
        public String status;
        public String msg;
        public int tagCount;

        public Result(String status, String msg, int tagCount) {
            this.status = status;
            this.msg = msg;
            this.tagCount = tagCount;
        }
    }
}
