/*
 * Runs fragment transactions on the activity's support FragmentManager. Each helper casts the
 * context to FragmentActivity, adds or replaces the fragment in the given container, optionally
 * records the transaction on the back stack, and commits. Overloads that take a Bundle first set
 * it as the fragment's arguments.
 */
package com.zalteto.myfamous.tools.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    /**
     * Passing a context that is not a FragmentActivity throws ClassCastException. commit() is
     * asynchronous, and it throws IllegalStateException if called after the activity has saved its
     * state.
     */
    public static void addFragment(Context context, Fragment fragment, int fragmentContainerID) {
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // add stacks the fragment over any fragments already in the container without removing
        // them.
        mFragmentTransaction.add(fragmentContainerID, fragment);
        mFragmentTransaction.commit();
    }

    public static void addFragment(Context context, Fragment fragment, int fragmentContainerID, Bundle bundle) {
        // The arguments are set before the transaction because setArguments fails once the
        // fragment's state has been saved.
        fragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(fragmentContainerID, fragment);
        mFragmentTransaction.commit();
    }

    public static void addFragmentWithBackStack(Context context, Fragment fragment, int fragmentContainerID) {
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(fragmentContainerID, fragment);
        // With a null name, pressing back reverses this transaction and removes the fragment
        // again.
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    public static void addFragmentWithBackStack(Context context, Fragment fragment, int fragmentContainerID, Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(fragmentContainerID, fragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    public static void replaceFragment(Context context, Fragment fragment, int fragmentContainerID) {
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // replace first removes every fragment currently in the container, and no back stack entry
        // is recorded.
        mFragmentTransaction.replace(fragmentContainerID, fragment).commit();
    }

    public static void replaceFragment(Context context, Fragment fragment, int fragmentContainerID, Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(fragmentContainerID, fragment).commit();
    }

    /**
     * Because the replace is on the back stack, pressing back restores the fragments it removed.
     */
    public static void replaceFragmentWithBackStack(Context context, Fragment fragment, int fragmentContainerID) {
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(fragmentContainerID, fragment).addToBackStack(null).commit();
    }

    public static void replaceFragmentWithBackStack(Context context, Fragment fragment, int fragmentContainerID, Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(fragmentContainerID, fragment).addToBackStack(null).commit();
    }


    public static void replaceFragmentWithBackStackUpdate(Context context, Fragment fragment, int fragmentContainerID,String tag) {
        FragmentTransaction mFragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // The tag names the back stack entry, so popBackStack(tag, ...) can return to this point.
        mFragmentTransaction.replace(fragmentContainerID, fragment).addToBackStack(tag).commit();
    }
}
