/*
 * Shows the account-binding dialog with Facebook, Google and skip buttons, and reports the chosen
 * account as JSON through the game's DialogInterface. A Facebook or Google sign-in hands its JSON
 * to LoginUtils.bindLogin; on success the sign-in method is saved under "loginsign" and the dialog
 * closes, while a failed bind falls back to the skip path. Skip reports the existing user or signs
 * in anonymously, and opens LoginDialog if that fails. The back key closes the dialog and calls
 * the cancel callback from LoginDialogInit.
 */
package com.galtetec.loginsdk.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galtetec.interactivesdk.config.GameConfig;
import com.galtetec.interactivesdk.utils.SharedPreferencesUtils;
import com.galtetec.interactivesdk.utils.Utils;
import com.galtetec.loginsdk.R;
import com.galtetec.loginsdk.bean.FirbaseUserInfo;
import com.galtetec.loginsdk.callback.LoginInterfaceJson;
import com.galtetec.loginsdk.callback.OnBindLoginInterface;
import com.galtetec.loginsdk.loginutils.LoginDialogInit;
import com.galtetec.loginsdk.loginutils.LoginUtils;

public class BingDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    View view;
    private LinearLayout acc_fb_bt;
    private LinearLayout acc_google_bt;
    private TextView acc_skip;
    /**
     * Kept so LoginDialog can be opened on the same manager when anonymous sign-in fails.
     */
    private FragmentManager fragmentManager;
    /**
     * Set only by the two-argument constructor; every result the dialog reports goes through it.
     */
    private com.galtetec.loginsdk.callback.DialogInterface onDialogInterface;
    String json = "";

    public BingDialog() {
    }

    public BingDialog(FragmentManager fragmentManager, com.galtetec.loginsdk.callback.DialogInterface onDialogInterface) {
        this.fragmentManager = fragmentManager;
        this.onDialogInterface = onDialogInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bind_layout, container, false);
        acc_fb_bt = view.findViewById(R.id.acc_fb_bt);
        acc_skip = view.findViewById(R.id.acc_skip);
        acc_google_bt = view.findViewById(R.id.acc_google_bt);
        acc_fb_bt.setOnClickListener(this);
        acc_google_bt.setOnClickListener(this);
        acc_skip.setOnClickListener(this);
        // Title removal must be requested before the dialog window gets its content, which
        // DialogFragment sets after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, once the dialog and its window exist.
        initWindow();
    }

    public void initWindow() {
        Window window = getDialog().getWindow();
        //触摸屏幕控件不消失
        getDialog().setCanceledOnTouchOutside(false);
        //dialog背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //dialog背景不变暗
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Zero dim keeps the screen behind the dialog at full brightness.
        windowParams.dimAmount = 0f;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        //实现返回
        getDialog().setOnKeyListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the framework without the game's callback, so it closes.
        if (onDialogInterface == null) dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.acc_fb_bt) {
            facebookLogin();
        } else if (id == R.id.acc_google_bt) {
            googleLogin();
        } else if (id == R.id.acc_skip) {
            String s = LoginUtils.getInstance().getUser();
            // Null means no signed-in user, so an anonymous account is created first; otherwise
            // the current user JSON is reported at once.
            if (s == null) {
                LoginUtils.getInstance().signInAnonymously(new LoginInterfaceJson() {
                    @Override
                    public void onfull(String json) {
                        setParms("guest");
                        userJson(json);
                        dismiss();
                    }

                    @Override
                    public void onError(String err) {
                        // Anonymous sign-in failure opens the full login dialog before this one
                        // closes.
                        loginDialog();
                        dismiss();
                    }
                });
            } else {
                userJson(s);
                dismiss();
            }

        }
    }

    public void userJson(String s) {
        FirbaseUserInfo firbaseUserInfo = JSON.parseObject(s, FirbaseUserInfo.class);
        // Example: a user parsed with type "guest" is reported with code set to "1" and
        // re-serialized, while any other type passes the original string unchanged.
        if (firbaseUserInfo.getType().equals("guest")) {
            firbaseUserInfo.setCode("1");
            String to = JSON.toJSONString(firbaseUserInfo);
            onDialogInterface.onfull(to);
            Utils.log("失败" + to);
        } else {
            onDialogInterface.onfull(s);
            Utils.log("成功" + s);
        }

    }


    public void googleLogin() {
        // Success passes the sign-in JSON as the account to bind; failure only shows a toast and
        // leaves the dialog open.
        LoginUtils.getInstance().bindGoogle(new LoginInterfaceJson() {
            @Override
            public void onfull(String json) {

                bindLogin("Google", json);

            }

            @Override
            public void onError(String err) {
                Toast.makeText(GameConfig.getActivity(), R.string.login_eroor_msg, Toast.LENGTH_LONG).show();

            }
        });
    }

    public void facebookLogin() {
        // Same flow as googleLogin, with the "Facebook" label.
        LoginUtils.getInstance().bindFacebook(new LoginInterfaceJson() {
            @Override
            public void onfull(String json) {
                bindLogin("Facebook", json);


            }

            @Override
            public void onError(String err) {
                Toast.makeText(GameConfig.getActivity(), R.string.login_eroor_msg, Toast.LENGTH_LONG).show();

            }
        });
    }

    public void bindLogin(String typ, String account) {
        Utils.log("开始绑定");
        LoginUtils.getInstance().bindLogin(typ, account, new OnBindLoginInterface() {
            @Override
            public void onfull(String json) {
                // Any label other than "Facebook" is stored as "google".
                if (typ.equals("Facebook")) {
                    setParms("facebook");
                } else {
                    setParms("google");
                }
                finish(json);
                Utils.log("绑定成功");
            }

            @Override
            public void onError(String err) {
                error(err);
            }
        });
    }

    public void error(String err) {
        Toast.makeText(GameConfig.getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();
        // Simulates a skip tap, so a failed bind still ends with a guest or current-user result
        // and closes this dialog.
        acc_skip.performClick();


    }

    public void finish(String json) {
        onDialogInterface.onfull(json);
        dismiss();
    }

    public void setParms(String str) {
        // Records how the player signed in: "guest", "facebook" or "google".
        SharedPreferencesUtils.setParam(GameConfig.getActivity(), "loginsign", str);
    }

    public void guest() {
        LoginUtils.getInstance().signInAnonymously(new LoginInterfaceJson() {
            @Override
            public void onfull(String json) {
                setParms("guest");
                Toast.makeText(GameConfig.getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onError(String err) {
                loginDialog();
                dismiss();
            }
        });
    }

    public void loginDialog() {
        new LoginDialog(fragmentManager, onDialogInterface).show(fragmentManager, "login");
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Dismisses before calling cancel; returning true stops the default back handling from
            // also running.
            dismiss();
            LoginDialogInit.getInstance().getDialogCancelInterface().cancel();
            return true;
        }
        // Other keys fall through to normal handling.
        return false;
    }

}
