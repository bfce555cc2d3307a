/*
 * Keeps the user table behind a lifecycle-scoped view model. Writes run as coroutines on the IO
 * dispatcher in viewModelScope and return nothing to the caller, while reads come back as an
 * RxJava Single from the provider's userDataDao. Saving a user is an upsert keyed on the tiktok
 * id, and login status is written by username.
 */
package com.report.app.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.report.app.model.databasemodel.MyUserDatabaseModel
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyUserViewModel(application: Application) : AndroidViewModel(application) {
    private var myUserRepository: DatabaseProvider = DatabaseProvider(application)

    init {
        myUserRepository.userDataDao.getAllUsers()
    }

    fun addMyUser(myUserDatabaseModel: MyUserDatabaseModel) {
        // Insert the user if its tiktok id is not stored yet, otherwise update it
        viewModelScope.launch(Dispatchers.IO){
            // exists is the stored tiktok id, or null when no row has it; the update branch waits
            // for all users on this IO thread, and first throws if no loaded row carries that id.
            val exists = myUserRepository.database.userDao().findTiktokId(myUserDatabaseModel.tiktok_id)
            if (exists == null)
                myUserRepository.database.userDao().insertUser(myUserDatabaseModel)
            else {
                // The update matches by primary key, so the stored row's id is taken first.
                myUserDatabaseModel.dataBaseId = myUserRepository.database.userDao().getAllUsers().blockingGet().first { it.tiktok_id == exists }.dataBaseId
                myUserRepository.database.userDao().updateUser(myUserDatabaseModel)
            }
        }

    }

    fun deleteMyUser(myUserDatabaseModel: MyUserDatabaseModel) {
        viewModelScope.launch(Dispatchers.IO){
            if (myUserDatabaseModel != null)
                myUserRepository.database.userDao().deleteUser(myUserDatabaseModel)
        }

    }

    fun updateUserLoginType(myUserDatabaseModel: MyUserDatabaseModel?) {
        //create Update in DB
        viewModelScope.launch(Dispatchers.IO){
            // The row is matched by username, so a model without one writes nothing; only its
            // isLogin value is stored.
            if (myUserDatabaseModel != null && myUserDatabaseModel?.username != null) {
                myUserRepository.database.userDao().updateLoginStatus(
                    myUserDatabaseModel?.username!!,
                    myUserDatabaseModel.isLogin
                )
            }

        }

    }

    //Database All data get  => Database Data get
    val myUserDataList: Single<List<MyUserDatabaseModel>>
        get() = myUserRepository.userDataDao.getAllUsers()
}
