// Stand-in for Google User Messaging Platform (not served here): no consent service, so no form is ever required.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
