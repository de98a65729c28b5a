package melrovel.com.mykoreanvalentine.Dallyeog;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.o;

import c.b.a.a.RequestFactory;

import c.d.b.b.a.AdListener;
import c.d.b.b.a.InterstitialAd;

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
 * Calendar screen with a typed-out intro and 31 day buttons. Each button is gated by its own
 * interstitial, and that ad's listener leads on to the day's content.
 */
public class Call_H extends AppCompatActivity {

    public Vibrator vibrator;

    //ad
    public InterstitialAd day1Ad, day2Ad, day3Ad, day4Ad, day5Ad, day6Ad, day7Ad, day8Ad, day9Ad, day10Ad,
    day11Ad, day12Ad, day13Ad, day14Ad, day15Ad, day16Ad, day17Ad, day18Ad, day19Ad, day20Ad,
    day21Ad, day22Ad, day23Ad, day24Ad, day25Ad, day26Ad, day27Ad, day28Ad, day29Ad, day30Ad, day31Ad;

    /**
     * Index of the next intro text to show. It only ever grows, so once all ten texts have been
     * typed, further taps only vibrate.
     */
    public int introIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call__h);

        // Fetched once here and reused by the intro button and every ad callback and day handler
        // below.
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);

        o.i.b(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adViewCalendarHo);
        RequestFactory.a(mAdView);

        //Typewriter Animation

        final int introTexts[] = {R.string.meenu1, R.string.menu2, R.string.menu3,
                R.string.menu4, R.string.menu5, R.string.menu6,
                R.string.menu7, R.string.choose, R.string.choose1, R.string.choose2};

        final TypeWriter tw = findViewById(R.id.typeWriter);

        Button next = findViewById(R.id.nextIntro);

        // Each tap types the next string from introTexts. The bounds check keeps the index within
        // 0..9, so the eleventh and later taps read nothing.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrator.vibrate(50);

                // Without this check a tap after the last text would index past the end of
                // introTexts.
                if (Call_H.this.introIndex < introTexts.length) {
                    String text = tw.getContext().getResources().getString(introTexts[Call_H.this.introIndex]);
                    tw.showText(text);
                    // Incremented after animating so that the first tap shows index 0 (meenu1) and
                    // the tenth shows choose2.
                    ++Call_H.this.introIndex;
                }

            }
        });

        // Day 1
        day1Ad = new InterstitialAd(this);
        // Day 1's ad is the only one built directly. Every later day is derived from the day
        // before, so this block has to run first.
        day1Ad.a("YOUR_AD_UNIT_ID");

        // Each following step loads the previous day's ad and creates this day's ad

        // Day 2
        day2Ad = RequestFactory.a(day1Ad.a, RequestFactory.a().a, this);
        day2Ad.a("YOUR_AD_UNIT_ID");

        // Day 3
        day3Ad = RequestFactory.a(day2Ad.a, RequestFactory.a().a, this);
        day3Ad.a("YOUR_AD_UNIT_ID");

        // Day 4
        day4Ad = RequestFactory.a(day3Ad.a, RequestFactory.a().a, this);
        day4Ad.a("YOUR_AD_UNIT_ID");

        // Day 5
        day5Ad = RequestFactory.a(day4Ad.a, RequestFactory.a().a, this);
        day5Ad.a("YOUR_AD_UNIT_ID");

        // Day 6
        day6Ad = RequestFactory.a(day5Ad.a, RequestFactory.a().a, this);
        day6Ad.a("YOUR_AD_UNIT_ID");

        // Day 7
        day7Ad = RequestFactory.a(day6Ad.a, RequestFactory.a().a, this);
        day7Ad.a("YOUR_AD_UNIT_ID");

        // Day 8
        day8Ad = RequestFactory.a(day7Ad.a, RequestFactory.a().a, this);
        day8Ad.a("YOUR_AD_UNIT_ID");

        // Day 9
        day9Ad = RequestFactory.a(day8Ad.a, RequestFactory.a().a, this);
        day9Ad.a("YOUR_AD_UNIT_ID");

        // Day 10
        day10Ad = RequestFactory.a(day9Ad.a, RequestFactory.a().a, this);
        day10Ad.a("YOUR_AD_UNIT_ID");

        // Day 11
        day11Ad = RequestFactory.a(day10Ad.a, RequestFactory.a().a, this);
        day11Ad.a("YOUR_AD_UNIT_ID");

        // Day 12
        day12Ad = RequestFactory.a(day11Ad.a, RequestFactory.a().a, this);
        day12Ad.a("YOUR_AD_UNIT_ID");

        // Day 13
        day13Ad = RequestFactory.a(day12Ad.a, RequestFactory.a().a, this);
        day13Ad.a("YOUR_AD_UNIT_ID");

        // Day 14
        day14Ad = RequestFactory.a(day13Ad.a, RequestFactory.a().a, this);
        day14Ad.a("YOUR_AD_UNIT_ID");

        // Day 15
        day15Ad = RequestFactory.a(day14Ad.a, RequestFactory.a().a, this);
        day15Ad.a("YOUR_AD_UNIT_ID");

        // Day 16
        day16Ad = RequestFactory.a(day15Ad.a, RequestFactory.a().a, this);
        day16Ad.a("YOUR_AD_UNIT_ID");

        // Day 17
        day17Ad = RequestFactory.a(day16Ad.a, RequestFactory.a().a, this);
        day17Ad.a("YOUR_AD_UNIT_ID");

        // Day 18
        day18Ad = RequestFactory.a(day17Ad.a, RequestFactory.a().a, this);
        day18Ad.a("YOUR_AD_UNIT_ID");

        // Day 19
        day19Ad = RequestFactory.a(day18Ad.a, RequestFactory.a().a, this);
        day19Ad.a("YOUR_AD_UNIT_ID");

        // Day 20
        day20Ad = RequestFactory.a(day19Ad.a, RequestFactory.a().a, this);
        day20Ad.a("YOUR_AD_UNIT_ID");

        // Day 21
        day21Ad = RequestFactory.a(day20Ad.a, RequestFactory.a().a, this);
        day21Ad.a("YOUR_AD_UNIT_ID");

        // Day 22
        day22Ad = RequestFactory.a(day21Ad.a, RequestFactory.a().a, this);
        day22Ad.a("YOUR_AD_UNIT_ID");

        // Day 23
        day23Ad = RequestFactory.a(day22Ad.a, RequestFactory.a().a, this);
        day23Ad.a("YOUR_AD_UNIT_ID");

        // Day 24
        day24Ad = RequestFactory.a(day23Ad.a, RequestFactory.a().a, this);
        day24Ad.a("YOUR_AD_UNIT_ID");

        // Day 25
        day25Ad = RequestFactory.a(day24Ad.a, RequestFactory.a().a, this);
        day25Ad.a("YOUR_AD_UNIT_ID");

        // Day 26
        day26Ad = RequestFactory.a(day25Ad.a, RequestFactory.a().a, this);
        day26Ad.a("YOUR_AD_UNIT_ID");

        // Day 27
        day27Ad = RequestFactory.a(day26Ad.a, RequestFactory.a().a, this);
        day27Ad.a("YOUR_AD_UNIT_ID");

        // Day 28
        day28Ad = RequestFactory.a(day27Ad.a, RequestFactory.a().a, this);
        day28Ad.a("YOUR_AD_UNIT_ID");

        // Day 29
        day29Ad = RequestFactory.a(day28Ad.a, RequestFactory.a().a, this);
        day29Ad.a("YOUR_AD_UNIT_ID");

        // Day 30
        day30Ad = RequestFactory.a(day29Ad.a, RequestFactory.a().a, this);
        day30Ad.a("YOUR_AD_UNIT_ID");

        // Day 31
        day31Ad = RequestFactory.a(day30Ad.a, RequestFactory.a().a, this);
        day31Ad.a("YOUR_AD_UNIT_ID");
        // Day 31 has no following step to do this for it, so the call is made here on its own ad.
        // Removing it would leave day 31 out of the treatment the earlier days get.
        day31Ad.a.a(RequestFactory.a().a);

        // Listeners are attached only after all 31 ads exist. Each one vibrates, leaves for the
        // day's content, then repeats the call on its own ad that line 215 makes for day 31.
        day1Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay1.class);
                // Made after navigating so this day's ad goes through the same call again once it
                // has been used.
                day1Ad.a.a(RequestFactory.a().a);
            }
        });

        day2Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay2.class);
                day2Ad.a.a(RequestFactory.a().a);
            }
        });

        day3Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay3.class);
                day3Ad.a.a(RequestFactory.a().a);
            }
        });

        day4Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay4.class);
                day4Ad.a.a(RequestFactory.a().a);
            }
        });

        day5Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay5.class);
                day5Ad.a.a(RequestFactory.a().a);
            }
        });

        day6Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay6.class);
                day6Ad.a.a(RequestFactory.a().a);
            }
        });

        day7Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay7.class);
                day7Ad.a.a(RequestFactory.a().a);
            }
        });

        day8Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay8.class);
                day8Ad.a.a(RequestFactory.a().a);
            }
        });

        day9Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay9.class);
                day9Ad.a.a(RequestFactory.a().a);
            }
        });

        day10Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay10.class);
                day10Ad.a.a(RequestFactory.a().a);
            }
        });

        day11Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay11.class);
                day11Ad.a.a(RequestFactory.a().a);
            }
        });

        day12Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay12.class);
                day12Ad.a.a(RequestFactory.a().a);
            }
        });

        day13Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay13.class);
                day13Ad.a.a(RequestFactory.a().a);
            }
        });

        day14Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay14.class);
                day14Ad.a.a(RequestFactory.a().a);
            }
        });

        day15Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay15.class);
                day15Ad.a.a(RequestFactory.a().a);
            }
        });

        day16Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay16.class);
                day16Ad.a.a(RequestFactory.a().a);
            }
        });

        day17Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay17.class);
                day17Ad.a.a(RequestFactory.a().a);
            }
        });

        day18Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay18.class);
                day18Ad.a.a(RequestFactory.a().a);
            }
        });

        day19Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay19.class);
                day19Ad.a.a(RequestFactory.a().a);
            }
        });

        day20Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                RequestFactory.a(Call_H.this, HorDay20.class);
                day20Ad.a.a(RequestFactory.a().a);
            }
        });

        day21Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                // From day 21 on, the ad callback opens no day screen. It passes this message with
                // type 0 to the same helper the day buttons use for their fallback text.
                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day21Ad.a.a(RequestFactory.a().a);
            }
        });

        day22Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day22Ad.a.a(RequestFactory.a().a);
            }
        });

        day23Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day23Ad.a.a(RequestFactory.a().a);
            }
        });

        day24Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day24Ad.a.a(RequestFactory.a().a);
            }
        });

        day25Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day25Ad.a.a(RequestFactory.a().a);
            }
        });

        day26Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day26Ad.a.a(RequestFactory.a().a);
            }
        });

        day27Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day27Ad.a.a(RequestFactory.a().a);
            }
        });

        day28Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day28Ad.a.a(RequestFactory.a().a);
            }
        });

        day29Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day29Ad.a.a(RequestFactory.a().a);
            }
        });

        day30Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day30Ad.a.a(RequestFactory.a().a);
            }
        });

        day31Ad.a(new AdListener() {
            @Override
            public void J() {
                vibrator.vibrate(50);

                String message = "En travaux. Available 06/11";
                int type = 0;

                RequestFactory.a(Call_H.this, message, type);
                day31Ad.a.a(RequestFactory.a().a);
            }
        });

    }

    // Close button
    public void closeHallo(View view) {
        // The only way off this screen, since the system back button is swallowed below.
        RequestFactory.a(this, CALList.class);
    }

    // Prevent system back button
    @Override
    public void onBackPressed() {

    }

    // Day 1
    public void day1 (View view) {
        // When the check on the ad passes, the ad is shown and its listener handles navigation.
        // Otherwise the day screen opens directly, so a tap always leads somewhere.
        if (day1Ad.a()) {
            day1Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay1.class);
        }
    }

    // Day 2
    public void day2 (View view) {
        if (day2Ad.a()) {
            day2Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay2.class);
        }
    }

    // Day 3
    public void day3 (View view) {
        if (day3Ad.a()) {
            day3Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay3.class);
        }
    }

    // Day 4
    public void day4 (View view) {
        if (day4Ad.a()) {
            day4Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay4.class);
        }
    }

    // Day 5
    public void day5 (View view) {
        if (day5Ad.a()) {
            day5Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay5.class);
        }
    }

    // Day 6
    public void day6 (View view) {
        if (day6Ad.a()) {
            day6Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay6.class);
        }
    }

    // Day 7
    public void day7 (View view) {
        if (day7Ad.a()) {
            day7Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay7.class);
        }
    }

    // Day 8
    public void day8 (View view) {
        if (day8Ad.a()) {
            day8Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay8.class);
        }
    }

    // Day 9
    public void day9 (View view) {
        if (day9Ad.a()) {
            day9Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay9.class);
        }
    }

    // Day 10
    public void day10 (View view) {
        if (day10Ad.a()) {
            day10Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay10.class);
        }
    }

    // Day 11
    public void day11 (View view) {
        if (day11Ad.a()) {
            day11Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay11.class);
        }
    }

    // Day 12
    public void day12 (View view) {
        if (day12Ad.a()) {
            day12Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay12.class);
        }
    }

    // Day 13
    public void day13 (View view) {
        if (day13Ad.a()) {
            day13Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay13.class);
        }
    }

    // Day 14
    public void day14 (View view) {
        if (day14Ad.a()) {
            day14Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay14.class);
        }
    }

    // Day 15
    public void day15 (View view) {
        if (day15Ad.a()) {
            day15Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay15.class);
        }
    }

    // Day 16
    public void day16 (View view) {
        if (day16Ad.a()) {
            day16Ad.a.c();
        } else {
            RequestFactory.a(this, HorDay16.class);
        }
    }

    // Day 17
    public void day17 (View view) {

        // From day 17 on, the fallback shows a message with type 0 instead of opening a screen.
        // For days 17–20 the ad listener still opens HorDay17–HorDay20, so those screens are
        // reached only through the ad path.
        if (day17Ad.a()) {
            day17Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }

    }

    // Day 18
    public void day18 (View view) {
        if (day18Ad.a()) {
            day18Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 19
    public void day19 (View view) {
        if (day19Ad.a()) {
            day19Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 20
    public void day20 (View view) {
        if (day20Ad.a()) {
            day20Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 21
    public void day21 (View view) {
        if (day21Ad.a()) {
            day21Ad.a.c();
        } else {

            // Days 21–31 end in a message on both paths. The fallback here uses the shorter text,
            // while the ad callback uses the longer one.
            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 22
    public void day22 (View view) {
        if (day22Ad.a()) {
            day22Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 23
    public void day23 (View view) {
        if (day23Ad.a()) {
            day23Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 24
    public void day24 (View view) {
        if (day24Ad.a()) {
            day24Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 25
    public void day25 (View view) {
        if (day25Ad.a()) {
            day25Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 26
    public void day26 (View view) {
        if (day26Ad.a()) {
            day26Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 27
    public void day27 (View view) {
        if (day27Ad.a()) {
            day27Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 28
    public void day28 (View view) {
        if (day28Ad.a()) {
            day28Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 29
    public void day29 (View view) {
        if (day29Ad.a()) {
            day29Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 30
    public void day30 (View view) {
        if (day30Ad.a()) {
            day30Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }

    // Day 31
    public void day31 (View view) {
        if (day31Ad.a()) {
            day31Ad.a.c();
        } else {

            String message = "En travaux";
            int type = 0;

            RequestFactory.a(this, message, type);
        }
    }
}
