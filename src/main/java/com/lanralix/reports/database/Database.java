/*
 * Abstract database type that exposes a UserDataDao and holds a shared volatile instance field.
 */
package com.lanralix.reports.database;

import b2.n_2;

import dao.UserDataDao;

public abstract class Database extends n_2 {
    public static volatile Database instance;
    public abstract UserDataDao userDao();
}
