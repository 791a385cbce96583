/*
 * Entry screen of the app. Each click handler takes a View, which is the signature that layout
 * onClick attributes require, and opens one of four screens. On creation the screen asks Firebase
 * for the instance ID, and only after that succeeds does it subscribe to a messaging topic. If the
 * request fails, the failure is logged and no subscription is attempted.
 */
package valvadex.ai_odukabdulbasit.yasinsuresi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import valvadex.ai_odukabdulbasit.arabicreading.MainActivity
import valvadex.ai_odukabdulbasit.turkishmeaning.MealiActivity
import valvadex.ai_odukabdulbasit.turkishreading.TurkceOkunusuActivity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging

class GirisActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_giris)
        // Runs on every creation, including recreation after a configuration change, so the
        // subscribe request can be sent more than once.
        myRegistrationtoken()




    }

    /**
     * Opens the Arabic reading screen. The four handlers differ only in the activity they start.
     */
    fun arapcaYasinClicked(view: View){

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    fun turkceOkunusuClicked(view: View){
        val intent = Intent(this, TurkceOkunusuActivity::class.java)
        startActivity(intent)

    }

    fun mealClicked(view: View){
        val intent = Intent(this, MealiActivity::class.java)
        startActivity(intent)
    }

    fun yasinDuasiButtonClicked(view: View){
        val intent = Intent(this, YasinDuaActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returns at once. The listener runs later, when the instance ID task completes.
     */
    fun myRegistrationtoken(){
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) {
                    Log.w("TAG", "getInstanceId failed", task.exception)
                    return
                }

                // The token is not used; subscribing only needs the successful instance ID result.
                subScribeToCloudMessaging()
            }

        }

        )

    }

    fun subScribeToCloudMessaging(){
        // The subscription result is not acted on, whether it succeeds or fails.
        FirebaseMessaging.getInstance().subscribeToTopic("yasinsuresi_fcm")
            .addOnCompleteListener {
                task ->
                if (task.isSuccessful){

                }
            }
    }
}
