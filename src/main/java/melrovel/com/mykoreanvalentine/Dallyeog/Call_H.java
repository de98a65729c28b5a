/*
 * Drives a month calendar screen with thirty-one day buttons, a banner ad, and a typed-out
 * introduction that advances one string per button press. onCreate builds thirty-one interstitial
 * ads in a chain: day 1 is created directly, and each later day is obtained from a call that
 * receives the ad before it. Each ad gets a unit id and a listener that vibrates, makes a call
 * with either a day screen class or a message, and then loads that same ad again. Each dayN
 * handler shows its ad when it has loaded and otherwise takes its fallback at once. All of this
 * state lives in fields that onCreate fills, and the back button is ignored.
 */
package melrovel.com.mykoreanvalentine.Dallyeog;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.RequestFactory;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;

import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay1;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay10;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay2;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay3;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay4;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay5;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay6;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay7;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay8;
import melrovel.com.mykoreanvalentine.Dallyeog.A.HorDay9;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay11;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay12;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay13;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay14;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay15;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay16;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay17;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay18;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay19;
import melrovel.com.mykoreanvalentine.Dallyeog.B.HorDay20;
import melrovel.com.mykoreanvalentine.MTCList.CALList;
import melrovel.com.mykoreanvalentine.R;
import melrovel.com.mykoreanvalentine.TypeWriter;

/**
 * Holds one interstitial per calendar day plus the intro position. Every field is assigned in
 * onCreate, so the listeners and the dayN handlers depend on onCreate having finished first.
 */
public class Call_H extends AppCompatActivity {

    /**
     * Fetched once in onCreate and used for a 50 millisecond buzz on every intro press and every
     * ad close.
     */
    public Vibrator vibrator;

    //ad
    public InterstitialAd day1Ad, day2Ad, day3Ad, day4Ad, day5Ad, day6Ad, day7Ad, day8Ad, day9Ad, day10Ad,
    day11Ad, day12Ad, day13Ad, day14Ad, day15Ad, day16Ad, day17Ad, day18Ad, day19Ad, day20Ad,
    day21Ad, day22Ad, day23Ad, day24Ad, day25Ad, day26Ad, day27Ad, day28Ad, day29Ad, day30Ad, day31Ad;

    /**
     * Index of the next intro string to type. It starts at 0 and stops growing at
     * introTexts.length, which is 10, so it also counts how many strings have been shown.
     */
    public int introIndex = 0;

    /**
     * Runs in a fixed order: layout, vibrator, banner, intro button, then the ad chain, then the
     * listeners. The listeners come last because each setAdListener call needs its day field
     * already assigned, or it would throw NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be attached before any findViewById below; otherwise those lookups
        // return null.
        setContentView(R.layout.activity_call__h);

        // The cast is needed because getSystemService returns Object.
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        // Initialises the Mobile Ads SDK with this context before the banner and the interstitials
        // below are used.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // The banner is looked up by its id, handed to RequestFactory, and not touched again in
        // this class.
        AdView mAdView = findViewById(R.id.adViewCalendarHo);
        RequestFactory.a(mAdView);

        //Typewriter Animation

        final int introTexts[] = {R.string.meenu1, R.string.menu2, R.string.menu3,
                R.string.menu4, R.string.menu5, R.string.menu6,
                R.string.menu7, R.string.choose, R.string.choose1, R.string.choose2};

        // The typewriter view and the id array are final so the anonymous click listener can
        // capture them.
        final TypeWriter tw = findViewById(R.id.typeWriter);

        Button next = findViewById(R.id.nextIntro);

        // Each press of the next button advances the intro by one string, up to the end of the
        // array.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Buzzes on every press, including presses after the last string, when nothing
                // else happens.
                vibrator.vibrate(50);

                // The bound check keeps the index inside the array. With 10 ids, presses 1 to 10
                // type indices 0 to 9, and press 11 onward fails the test instead of throwing
                // ArrayIndexOutOfBoundsException.
                if (Call_H.this.introIndex < introTexts.length) {
                    // The array holds resource ids, which are ints, so each id is resolved to its
                    // text through the view's context before it is animated.
                    String text = tw.getContext().getResources().getString(introTexts[Call_H.this.introIndex]);
                    tw.animateText(text);
                    // Incrementing after animating means the first press types meenu1 at index 0
                    // and leaves introIndex at 1. The tenth press types choose2 and leaves it at
                    // 10.
                    ++Call_H.this.introIndex;
                }

            }
        });

        // Day 1
        day1Ad = new InterstitialAd(this);
        // Day 1 is the only ad built with new. Every later ad comes from the RequestFactory call
        // that receives the previous day's ad, this activity, and a second RequestFactory result.
        day1Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Each following step loads the previous day's ad and creates this day's ad

        // Day 2
        day2Ad = RequestFactory.a(day1Ad, RequestFactory.a(), this);
        // The unit id is set on each ad right after it is obtained and before the ad is passed on
        // to the next step of the chain.
        day2Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 3
        day3Ad = RequestFactory.a(day2Ad, RequestFactory.a(), this);
        day3Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 4
        day4Ad = RequestFactory.a(day3Ad, RequestFactory.a(), this);
        day4Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 5
        day5Ad = RequestFactory.a(day4Ad, RequestFactory.a(), this);
        day5Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 6
        day6Ad = RequestFactory.a(day5Ad, RequestFactory.a(), this);
        day6Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 7
        day7Ad = RequestFactory.a(day6Ad, RequestFactory.a(), this);
        day7Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 8
        day8Ad = RequestFactory.a(day7Ad, RequestFactory.a(), this);
        day8Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 9
        day9Ad = RequestFactory.a(day8Ad, RequestFactory.a(), this);
        day9Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 10
        day10Ad = RequestFactory.a(day9Ad, RequestFactory.a(), this);
        day10Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 11
        day11Ad = RequestFactory.a(day10Ad, RequestFactory.a(), this);
        day11Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 12
        day12Ad = RequestFactory.a(day11Ad, RequestFactory.a(), this);
        day12Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 13
        day13Ad = RequestFactory.a(day12Ad, RequestFactory.a(), this);
        day13Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 14
        day14Ad = RequestFactory.a(day13Ad, RequestFactory.a(), this);
        day14Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 15
        day15Ad = RequestFactory.a(day14Ad, RequestFactory.a(), this);
        day15Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 16
        day16Ad = RequestFactory.a(day15Ad, RequestFactory.a(), this);
        day16Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 17
        day17Ad = RequestFactory.a(day16Ad, RequestFactory.a(), this);
        day17Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 18
        day18Ad = RequestFactory.a(day17Ad, RequestFactory.a(), this);
        day18Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 19
        day19Ad = RequestFactory.a(day18Ad, RequestFactory.a(), this);
        day19Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 20
        day20Ad = RequestFactory.a(day19Ad, RequestFactory.a(), this);
        day20Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 21
        day21Ad = RequestFactory.a(day20Ad, RequestFactory.a(), this);
        day21Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 22
        day22Ad = RequestFactory.a(day21Ad, RequestFactory.a(), this);
        day22Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 23
        day23Ad = RequestFactory.a(day22Ad, RequestFactory.a(), this);
        day23Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 24
        day24Ad = RequestFactory.a(day23Ad, RequestFactory.a(), this);
        day24Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 25
        day25Ad = RequestFactory.a(day24Ad, RequestFactory.a(), this);
        day25Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 26
        day26Ad = RequestFactory.a(day25Ad, RequestFactory.a(), this);
        day26Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 27
        day27Ad = RequestFactory.a(day26Ad, RequestFactory.a(), this);
        day27Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 28
        day28Ad = RequestFactory.a(day27Ad, RequestFactory.a(), this);
        day28Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 29
        day29Ad = RequestFactory.a(day28Ad, RequestFactory.a(), this);
        day29Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 30
        day30Ad = RequestFactory.a(day29Ad, RequestFactory.a(), this);
        day30Ad.setAdUnitId("YOUR_AD_UNIT_ID");

        // Day 31
        day31Ad = RequestFactory.a(day30Ad, RequestFactory.a(), this);
        day31Ad.setAdUnitId("YOUR_AD_UNIT_ID");
        // Only the last ad of the chain is loaded explicitly here, because day31Ad has no
        // following step to be handed to.
        day31Ad.loadAd(RequestFactory.a());

        // Closing day 1's ad vibrates, passes this activity and HorDay1.class to RequestFactory,
        // then starts a new load on the same ad. The reload matters because an interstitial that
        // has been shown cannot be shown again. Without it, every later day 1 press would take the
        // else branch.
        day1Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay1.class);
                day1Ad.loadAd(RequestFactory.a());
            }
        });

        // Day 2 repeats day 1's three steps. Each listener refers to its own field, so closing one
        // ad reloads only that ad and leaves the other thirty as they were.
        day2Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay2.class);
                day2Ad.loadAd(RequestFactory.a());
            }
        });

        day3Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay3.class);
                day3Ad.loadAd(RequestFactory.a());
            }
        });

        day4Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay4.class);
                day4Ad.loadAd(RequestFactory.a());
            }
        });

        day5Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay5.class);
                day5Ad.loadAd(RequestFactory.a());
            }
        });

        day6Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay6.class);
                day6Ad.loadAd(RequestFactory.a());
            }
        });

        day7Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay7.class);
                day7Ad.loadAd(RequestFactory.a());
            }
        });

        day8Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay8.class);
                day8Ad.loadAd(RequestFactory.a());
            }
        });

        day9Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay9.class);
                day9Ad.loadAd(RequestFactory.a());
            }
        });

        day10Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay10.class);
                // If this reload fails, isLoaded stays false, and the next day10 press goes
                // straight to the else branch with HorDay10.class.
                day10Ad.loadAd(RequestFactory.a());
            }
        });

        day11Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay11.class);
                day11Ad.loadAd(RequestFactory.a());
            }
        });

        day12Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay12.class);
                day12Ad.loadAd(RequestFactory.a());
            }
        });

        day13Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay13.class);
                day13Ad.loadAd(RequestFactory.a());
            }
        });

        day14Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay14.class);
                day14Ad.loadAd(RequestFactory.a());
            }
        });

        day15Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay15.class);
                day15Ad.loadAd(RequestFactory.a());
            }
        });

        day16Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay16.class);
                day16Ad.loadAd(RequestFactory.a());
            }
        });

        day17Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay17.class);
                day17Ad.loadAd(RequestFactory.a());
            }
        });

        day18Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay18.class);
                day18Ad.loadAd(RequestFactory.a());
            }
        });

        day19Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay19.class);
                day19Ad.loadAd(RequestFactory.a());
            }
        });

        // Days 17 to 20 still pass their HorDay class here. For them, that class is reached only
        // after an ad closes, because their dayN handlers pass a message when no ad is ready.
        day20Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay20.class);
                day20Ad.loadAd(RequestFactory.a());
            }
        });

        // From day 21 on, closing the ad passes a fixed message with type 0 instead of a screen
        // class. The message and type are rebuilt on each call rather than shared.
        day21Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                // The reload still runs for these days, so every later press that finds the ad
                // loaded shows it and then leads to the same message again.
                day21Ad.loadAd(RequestFactory.a());
            }
        });

        day22Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day22Ad.loadAd(RequestFactory.a());
            }
        });

        day23Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day23Ad.loadAd(RequestFactory.a());
            }
        });

        day24Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day24Ad.loadAd(RequestFactory.a());
            }
        });

        day25Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day25Ad.loadAd(RequestFactory.a());
            }
        });

        day26Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day26Ad.loadAd(RequestFactory.a());
            }
        });

        day27Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day27Ad.loadAd(RequestFactory.a());
            }
        });

        day28Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day28Ad.loadAd(RequestFactory.a());
            }
        });

        day29Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day29Ad.loadAd(RequestFactory.a());
            }
        });

        day30Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day30Ad.loadAd(RequestFactory.a());
            }
        });

        // The final listener follows the day 21 pattern. Attaching it after day31Ad's loadAd call
        // above still works, because onAdClosed can only fire once the ad has been shown.
        day31Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day31Ad.loadAd(RequestFactory.a());
            }
        });

    }

    // Close button
    public void closeHallo(View view) {
        // Passes CALList.class and this activity to RequestFactory. With onBackPressed overridden
        // to do nothing, this handler is the exit the class itself provides.
        RequestFactory.a(this, CALList.class);
    }

    // Prevent system back button
    @Override
    public void onBackPressed() {

    }

    // Day 1
    public void day1 (View view) {
        // When the ad has finished loading it is shown, and HorDay1.class is passed later from
        // onAdClosed rather than here, so the ad comes first.
        if (day1Ad.isLoaded()) {
            day1Ad.show();
        } else {
            // isLoaded is false while the ad is still loading, after a failed load, or after a
            // show before the reload completes. In each of those cases HorDay1.class is passed at
            // once instead of waiting.
            RequestFactory.a(this, HorDay1.class);
        }
    }

    // Day 2
    public void day2 (View view) {
        // A loaded ad is shown, and the day 2 listener in onCreate takes over when it closes.
        if (day2Ad.isLoaded()) {
            day2Ad.show();
        } else {
            RequestFactory.a(this, HorDay2.class);
        }
    }

    // Day 3
    public void day3 (View view) {
        if (day3Ad.isLoaded()) {
            day3Ad.show();
        } else {
            RequestFactory.a(this, HorDay3.class);
        }
    }

    // Day 4
    public void day4 (View view) {
        if (day4Ad.isLoaded()) {
            day4Ad.show();
        } else {
            RequestFactory.a(this, HorDay4.class);
        }
    }

    // Day 5
    public void day5 (View view) {
        if (day5Ad.isLoaded()) {
            day5Ad.show();
        } else {
            RequestFactory.a(this, HorDay5.class);
        }
    }

    // Day 6
    public void day6 (View view) {
        if (day6Ad.isLoaded()) {
            day6Ad.show();
        } else {
            RequestFactory.a(this, HorDay6.class);
        }
    }

    // Day 7
    public void day7 (View view) {
        if (day7Ad.isLoaded()) {
            day7Ad.show();
        } else {
            RequestFactory.a(this, HorDay7.class);
        }
    }

    // Day 8
    public void day8 (View view) {
        if (day8Ad.isLoaded()) {
            day8Ad.show();
        } else {
            RequestFactory.a(this, HorDay8.class);
        }
    }

    // Day 9
    public void day9 (View view) {
        if (day9Ad.isLoaded()) {
            day9Ad.show();
        } else {
            RequestFactory.a(this, HorDay9.class);
        }
    }

    // Day 10
    public void day10 (View view) {
        if (day10Ad.isLoaded()) {
            day10Ad.show();
        } else {
            RequestFactory.a(this, HorDay10.class);
        }
    }

    // Day 11
    public void day11 (View view) {
        if (day11Ad.isLoaded()) {
            day11Ad.show();
        } else {
            RequestFactory.a(this, HorDay11.class);
        }
    }

    // Day 12
    public void day12 (View view) {
        if (day12Ad.isLoaded()) {
            day12Ad.show();
        } else {
            RequestFactory.a(this, HorDay12.class);
        }
    }

    // Day 13
    public void day13 (View view) {
        if (day13Ad.isLoaded()) {
            day13Ad.show();
        } else {
            RequestFactory.a(this, HorDay13.class);
        }
    }

    // Day 14
    public void day14 (View view) {
        if (day14Ad.isLoaded()) {
            day14Ad.show();
        } else {
            RequestFactory.a(this, HorDay14.class);
        }
    }

    // Day 15
    public void day15 (View view) {
        if (day15Ad.isLoaded()) {
            day15Ad.show();
        } else {
            RequestFactory.a(this, HorDay15.class);
        }
    }

    // Day 16
    public void day16 (View view) {
        if (day16Ad.isLoaded()) {
            day16Ad.show();
        } else {
            // Day 16 is the last day whose no-ad branch passes a HorDay class; from day 17 the
            // else branch changes.
            RequestFactory.a(this, HorDay16.class);
        }
    }

    // Day 17
    public void day17 (View view) {

        // From day 17 on, a loaded ad is still shown, and closing it runs the listener attached in
        // onCreate.
        if (day17Ad.isLoaded()) {
            day17Ad.show();
        } else {

            // This fallback passes a shorter message than the close listeners of days 21 to 31;
            // both paths use type 0.
            String message = "En travaux";
            int type = 0;

            // Passes this activity, the message and type 0. HorDay17.class is reached only through
            // the day 17 close listener.
            RequestFactory.a(this, message, type);
        }

    }

    // Day 18
    public void day18 (View view) {
        if (day18Ad.isLoaded()) {
            day18Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 19
    public void day19 (View view) {
        if (day19Ad.isLoaded()) {
            day19Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 20
    public void day20 (View view) {
        // Day 20 is the last day with an imported HorDay class. Like days 17 to 19, it reaches
        // that class only through onAdClosed.
        if (day20Ad.isLoaded()) {
            day20Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 21
    public void day21 (View view) {
        // For days 21 to 31, both paths (ad closed or no ad ready) end in a message call, and no
        // HorDay class is involved.
        if (day21Ad.isLoaded()) {
            day21Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 22
    public void day22 (View view) {
        if (day22Ad.isLoaded()) {
            day22Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 23
    public void day23 (View view) {
        if (day23Ad.isLoaded()) {
            day23Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 24
    public void day24 (View view) {
        if (day24Ad.isLoaded()) {
            day24Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 25
    public void day25 (View view) {
        if (day25Ad.isLoaded()) {
            day25Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 26
    public void day26 (View view) {
        if (day26Ad.isLoaded()) {
            day26Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 27
    public void day27 (View view) {
        if (day27Ad.isLoaded()) {
            day27Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 28
    public void day28 (View view) {
        if (day28Ad.isLoaded()) {
            day28Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 29
    public void day29 (View view) {
        if (day29Ad.isLoaded()) {
            day29Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 30
    public void day30 (View view) {
        if (day30Ad.isLoaded()) {
            day30Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 31
    public void day31 (View view) {
        // day31Ad is the only ad loaded directly in onCreate. A press before that load completes,
        // or before the reload after a show completes, takes the else branch.
        if (day31Ad.isLoaded()) {
            day31Ad.show();
        } else {

            String message = "En travaux";
            int type = 0;

            // Same call shape as days 17 to 30: this activity, the short message and type 0.
            RequestFactory.a(this, message, type);
        }
    }
}
