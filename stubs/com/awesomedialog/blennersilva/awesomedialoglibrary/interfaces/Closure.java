// Stand-in for the AwesomeDialog library (not served by any registry): a button's action.
package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

public interface Closure {
    void exec();
}
